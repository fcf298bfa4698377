package unnamed;

import android.view.View;

/* Pads the view with the type-2 insets; some modes also set the held view's height to the type-1 top inset. */
public final class InsetsPaddingListener implements InsetsListener {
    public final int mode;
    public final View view;

    public InsetsPaddingListener(View view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override // unnamed.InsetsListener
    public final yb3 onApplyWindowInsets(View view, yb3 windowInsets) {
        // The held view can differ from the view being padded. Only the held view's layout height
        // is ever changed here.
        View spacer = this.view;
        switch (this.mode) {
            // Modes 0, 3 to 7, 15 and any unknown mode only pad: a and c of the type-2 insets go
            // to left and right, and d to the bottom. The held view's layout params are read but
            // not changed, and barHeight is unused.
            case 0: {
                InsetsData insetsData = windowInsets.a;
                jf1 padding = insetsData.getInsets(2);
                int barHeight = insetsData.getInsets(1).b;
                spacer.getLayoutParams();
                view.setPadding(padding.a, 0, padding.c, padding.d);
                return windowInsets;
            }
            // Modes 1 and 2 behave the same. The held view's height becomes field b of the type-1
            // insets. Only bottom padding (type-2 d) is applied, and left and right padding are
            // cleared to 0.
            case 1: {
                InsetsData insetsData = windowInsets.a;
                jf1 padding = insetsData.getInsets(2);
                // getClass() acts as a null check. It throws NullPointerException before the
                // height or padding is touched.
                padding.getClass();
                jf1 barInsets = insetsData.getInsets(1);
                barInsets.getClass();
                int barHeight = barInsets.b;
                // Writes into the existing params object, so this throws if the held view has no
                // layout params.
                spacer.getLayoutParams().height = barHeight;
                view.getClass();
                view.setPadding(0, 0, 0, padding.d);
                return windowInsets;
            }
            case 2: {
                InsetsData insetsData = windowInsets.a;
                jf1 padding = insetsData.getInsets(2);
                padding.getClass();
                jf1 barInsets = insetsData.getInsets(1);
                barInsets.getClass();
                int barHeight = barInsets.b;
                spacer.getLayoutParams().height = barHeight;
                view.getClass();
                view.setPadding(0, 0, 0, padding.d);
                return windowInsets;
            }
            case 3: {
                InsetsData insetsData = windowInsets.a;
                jf1 padding = insetsData.getInsets(2);
                int barHeight = insetsData.getInsets(1).b;
                spacer.getLayoutParams();
                view.setPadding(padding.a, 0, padding.c, padding.d);
                return windowInsets;
            }
            case 4: {
                InsetsData insetsData = windowInsets.a;
                jf1 padding = insetsData.getInsets(2);
                int barHeight = insetsData.getInsets(1).b;
                spacer.getLayoutParams();
                view.setPadding(padding.a, 0, padding.c, padding.d);
                return windowInsets;
            }
            case 5: {
                InsetsData insetsData = windowInsets.a;
                jf1 padding = insetsData.getInsets(2);
                int barHeight = insetsData.getInsets(1).b;
                spacer.getLayoutParams();
                view.setPadding(padding.a, 0, padding.c, padding.d);
                return windowInsets;
            }
            case 6: {
                InsetsData insetsData = windowInsets.a;
                jf1 padding = insetsData.getInsets(2);
                int barHeight = insetsData.getInsets(1).b;
                spacer.getLayoutParams();
                view.setPadding(padding.a, 0, padding.c, padding.d);
                return windowInsets;
            }
            case 7: {
                InsetsData insetsData = windowInsets.a;
                jf1 padding = insetsData.getInsets(2);
                int barHeight = insetsData.getInsets(1).b;
                spacer.getLayoutParams();
                view.setPadding(padding.a, 0, padding.c, padding.d);
                return windowInsets;
            }
            // Modes 8 to 14 set the held view's height to the type-1 b value and also pad left,
            // right and bottom as mode 0 does.
            case 8: {
                InsetsData insetsData = windowInsets.a;
                jf1 padding = insetsData.getInsets(2);
                int barHeight = insetsData.getInsets(1).b;
                spacer.getLayoutParams().height = barHeight;
                view.setPadding(padding.a, 0, padding.c, padding.d);
                return windowInsets;
            }
            case 9: {
                InsetsData insetsData = windowInsets.a;
                jf1 padding = insetsData.getInsets(2);
                int barHeight = insetsData.getInsets(1).b;
                spacer.getLayoutParams().height = barHeight;
                view.setPadding(padding.a, 0, padding.c, padding.d);
                return windowInsets;
            }
            case 10: {
                InsetsData insetsData = windowInsets.a;
                jf1 padding = insetsData.getInsets(2);
                int barHeight = insetsData.getInsets(1).b;
                spacer.getLayoutParams().height = barHeight;
                view.setPadding(padding.a, 0, padding.c, padding.d);
                return windowInsets;
            }
            case 11: {
                InsetsData insetsData = windowInsets.a;
                jf1 padding = insetsData.getInsets(2);
                int barHeight = insetsData.getInsets(1).b;
                spacer.getLayoutParams().height = barHeight;
                view.setPadding(padding.a, 0, padding.c, padding.d);
                return windowInsets;
            }
            case 12: {
                InsetsData insetsData = windowInsets.a;
                jf1 padding = insetsData.getInsets(2);
                int barHeight = insetsData.getInsets(1).b;
                spacer.getLayoutParams().height = barHeight;
                view.setPadding(padding.a, 0, padding.c, padding.d);
                return windowInsets;
            }
            case 13: {
                InsetsData insetsData = windowInsets.a;
                jf1 padding = insetsData.getInsets(2);
                int barHeight = insetsData.getInsets(1).b;
                spacer.getLayoutParams().height = barHeight;
                view.setPadding(padding.a, 0, padding.c, padding.d);
                return windowInsets;
            }
            case 14: {
                InsetsData insetsData = windowInsets.a;
                jf1 padding = insetsData.getInsets(2);
                int barHeight = insetsData.getInsets(1).b;
                spacer.getLayoutParams().height = barHeight;
                view.setPadding(padding.a, 0, padding.c, padding.d);
                return windowInsets;
            }
            case 15: {
                InsetsData insetsData = windowInsets.a;
                jf1 padding = insetsData.getInsets(2);
                int barHeight = insetsData.getInsets(1).b;
                spacer.getLayoutParams();
                view.setPadding(padding.a, 0, padding.c, padding.d);
                return windowInsets;
            }
            // Unknown modes get the mode 0 behaviour.
            default: {
                InsetsData insetsData = windowInsets.a;
                jf1 padding = insetsData.getInsets(2);
                int barHeight = insetsData.getInsets(1).b;
                spacer.getLayoutParams();
                view.setPadding(padding.a, 0, padding.c, padding.d);
                return windowInsets;
            }
        }
    }
}
