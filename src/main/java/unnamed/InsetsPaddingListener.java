/*
 * Applies window insets to two views: the view passed to the callback receives left, right and
 * bottom padding taken from the type-2 insets, while the view held by the listener can have its
 * layout height set to the type-1 top inset. The mode fixed at construction picks which of these
 * happen, through a switch whose cases fall into three behaviours. Top padding is always set to 0,
 * and the incoming insets wrapper is returned as it came, so nothing is consumed here.
 */
package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;

/* Pads the view with the type-2 insets; some modes also set the held view's height to the type-1 top inset. */
public final class InsetsPaddingListener implements InsetsListener {
    /**
     * Set once in the constructor and read on every insets pass; it never changes, so one listener
     * always behaves the same way.
     */
    public final int mode;
    /**
     * Only this held view's layout height is ever written; padding goes to the view given to the
     * callback, which may be a different view.
     */
    public final View view;

    public InsetsPaddingListener(View view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    /**
     * Reads both inset sets from the wrapper's impl on each call, so a later pass with new insets
     * overwrites the earlier padding and height. Example: type-2 insets left 0, right 48, bottom
     * 126 and type-1 top 63 give padding (0, 0, 48, 126) in mode 0, padding (0, 0, 0, 126) plus
     * height 63 in mode 1, and padding (0, 0, 48, 126) plus height 63 in mode 8.
     */
    @Override // unnamed.InsetsListener
    public final WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper windowInsets) {
        // The parameter named view shadows the field, so the field is taken under another name to
        // keep the two views apart.
        View spacer = this.view;
        switch (this.mode) {
            // Modes 0, 3 to 7, 15 and any unknown mode only pad: left and right of the type-2 insets go
            // to left and right, and bottom to the bottom. The held view's layout params are read but
            // not changed, and barHeight is unused.
            case 0: {
                WindowInsetsImplBase insetsData = windowInsets.impl;
                Insets padding = insetsData.getInsets(2);
                int barHeight = insetsData.getInsets(1).top;
                spacer.getLayoutParams();
                // Padding is set on the callback's view, not the held one; passing 0 for top drops
                // any top padding it had before.
                view.setPadding(padding.left, 0, padding.right, padding.bottom);
                return windowInsets;
            }
            // Modes 1 and 2 behave the same. The held view's height becomes the top of the type-1
            // insets. Only bottom padding (type-2 bottom) is applied, and left and right padding are
            // cleared to 0.
            case 1: {
                WindowInsetsImplBase insetsData = windowInsets.impl;
                Insets padding = insetsData.getInsets(2);
                // Calling getClass on the insets throws NullPointerException if they are null,
                // before any height or padding is written.
                padding.getClass();
                Insets barInsets = insetsData.getInsets(1);
                barInsets.getClass();
                int barHeight = barInsets.top;
                // Throws NullPointerException if the held view has no layout params, and then no
                // padding is applied either.
                spacer.getLayoutParams().height = barHeight;
                view.getClass();
                // Writing 0 for left and right removes any horizontal padding the view had, not
                // just padding that came from insets.
                view.setPadding(0, 0, 0, padding.bottom);
                return windowInsets;
            }
            // Repeats case 1 step by step, so a change to one must be copied to the other to keep
            // them alike.
            case 2: {
                WindowInsetsImplBase insetsData = windowInsets.impl;
                Insets padding = insetsData.getInsets(2);
                padding.getClass();
                Insets barInsets = insetsData.getInsets(1);
                barInsets.getClass();
                int barHeight = barInsets.top;
                spacer.getLayoutParams().height = barHeight;
                view.getClass();
                view.setPadding(0, 0, 0, padding.bottom);
                return windowInsets;
            }
            case 3: {
                WindowInsetsImplBase insetsData = windowInsets.impl;
                Insets padding = insetsData.getInsets(2);
                int barHeight = insetsData.getInsets(1).top;
                spacer.getLayoutParams();
                view.setPadding(padding.left, 0, padding.right, padding.bottom);
                return windowInsets;
            }
            case 4: {
                WindowInsetsImplBase insetsData = windowInsets.impl;
                Insets padding = insetsData.getInsets(2);
                int barHeight = insetsData.getInsets(1).top;
                spacer.getLayoutParams();
                view.setPadding(padding.left, 0, padding.right, padding.bottom);
                return windowInsets;
            }
            case 5: {
                WindowInsetsImplBase insetsData = windowInsets.impl;
                Insets padding = insetsData.getInsets(2);
                int barHeight = insetsData.getInsets(1).top;
                spacer.getLayoutParams();
                view.setPadding(padding.left, 0, padding.right, padding.bottom);
                return windowInsets;
            }
            case 6: {
                WindowInsetsImplBase insetsData = windowInsets.impl;
                Insets padding = insetsData.getInsets(2);
                int barHeight = insetsData.getInsets(1).top;
                spacer.getLayoutParams();
                view.setPadding(padding.left, 0, padding.right, padding.bottom);
                return windowInsets;
            }
            case 7: {
                WindowInsetsImplBase insetsData = windowInsets.impl;
                Insets padding = insetsData.getInsets(2);
                int barHeight = insetsData.getInsets(1).top;
                spacer.getLayoutParams();
                view.setPadding(padding.left, 0, padding.right, padding.bottom);
                return windowInsets;
            }
            // Modes 8 to 14 set the held view's height to the type-1 top value and also pad left,
            // right and bottom as mode 0 does.
            case 8: {
                WindowInsetsImplBase insetsData = windowInsets.impl;
                Insets padding = insetsData.getInsets(2);
                int barHeight = insetsData.getInsets(1).top;
                // Unlike case 0, the height is written before padding, so a missing layout params
                // object stops the pass with no padding set.
                spacer.getLayoutParams().height = barHeight;
                view.setPadding(padding.left, 0, padding.right, padding.bottom);
                return windowInsets;
            }
            case 9: {
                WindowInsetsImplBase insetsData = windowInsets.impl;
                Insets padding = insetsData.getInsets(2);
                int barHeight = insetsData.getInsets(1).top;
                spacer.getLayoutParams().height = barHeight;
                view.setPadding(padding.left, 0, padding.right, padding.bottom);
                return windowInsets;
            }
            case 10: {
                WindowInsetsImplBase insetsData = windowInsets.impl;
                Insets padding = insetsData.getInsets(2);
                int barHeight = insetsData.getInsets(1).top;
                spacer.getLayoutParams().height = barHeight;
                view.setPadding(padding.left, 0, padding.right, padding.bottom);
                return windowInsets;
            }
            case 11: {
                WindowInsetsImplBase insetsData = windowInsets.impl;
                Insets padding = insetsData.getInsets(2);
                int barHeight = insetsData.getInsets(1).top;
                spacer.getLayoutParams().height = barHeight;
                view.setPadding(padding.left, 0, padding.right, padding.bottom);
                return windowInsets;
            }
            case 12: {
                WindowInsetsImplBase insetsData = windowInsets.impl;
                Insets padding = insetsData.getInsets(2);
                int barHeight = insetsData.getInsets(1).top;
                spacer.getLayoutParams().height = barHeight;
                view.setPadding(padding.left, 0, padding.right, padding.bottom);
                return windowInsets;
            }
            case 13: {
                WindowInsetsImplBase insetsData = windowInsets.impl;
                Insets padding = insetsData.getInsets(2);
                int barHeight = insetsData.getInsets(1).top;
                spacer.getLayoutParams().height = barHeight;
                view.setPadding(padding.left, 0, padding.right, padding.bottom);
                return windowInsets;
            }
            case 14: {
                WindowInsetsImplBase insetsData = windowInsets.impl;
                Insets padding = insetsData.getInsets(2);
                int barHeight = insetsData.getInsets(1).top;
                spacer.getLayoutParams().height = barHeight;
                view.setPadding(padding.left, 0, padding.right, padding.bottom);
                return windowInsets;
            }
            // Listed on its own but identical to case 0; grouping it with the cases above changes
            // nothing.
            case 15: {
                WindowInsetsImplBase insetsData = windowInsets.impl;
                Insets padding = insetsData.getInsets(2);
                int barHeight = insetsData.getInsets(1).top;
                spacer.getLayoutParams();
                view.setPadding(padding.left, 0, padding.right, padding.bottom);
                return windowInsets;
            }
            // Any mode value not listed, including negatives, lands here and behaves as mode 0.
            default: {
                WindowInsetsImplBase insetsData = windowInsets.impl;
                Insets padding = insetsData.getInsets(2);
                int barHeight = insetsData.getInsets(1).top;
                spacer.getLayoutParams();
                view.setPadding(padding.left, 0, padding.right, padding.bottom);
                return windowInsets;
            }
        }
    }
}
