package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * View helpers: window insets listeners and elevation.
 */
public final class n63 {

    /**
     * Hands the view's window insets to the listener, as an InsetsSnapshot, whenever they are
     * applied; the listener's result is what the view keeps.
     */
    public static void u(View view, final InsetsListener listener) {
        if (listener == null) {
            view.setOnApplyWindowInsetsListener(null);
            return;
        }
        view.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                InsetsSnapshot result = listener.onApplyWindowInsets(v, InsetsSnapshot.wrap(insets));
                return result.toWindowInsets();
            }
        });
        view.requestApplyInsets();
    }

    public static float i(View view) {
        return view.getElevation();
    }

    public static void s(View view, float elevation) {
        view.setElevation(elevation);
    }
}
