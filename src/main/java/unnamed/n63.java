package unnamed;

import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

/**
 * View helpers: window insets listeners and elevation.
 */
public final class n63 {
    // The animators made for views, one per view.
    public static WeakHashMap viewMap = null;

    /**
     * Hands the view's window insets to the listener, as a WindowInsetsWrapper, whenever they are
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
                WindowInsetsWrapper result = listener.onApplyWindowInsets(v, WindowInsetsWrapper.wrap(v, insets));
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

    /**
     * Lets the view apply the insets itself; the insets it leaves over, or the given ones when it
     * changes nothing.
     */
    public static WindowInsetsWrapper i(View view, WindowInsetsWrapper insets) {
        WindowInsets platform = insets.toWindowInsets();
        if (platform != null) {
            WindowInsets result = view.onApplyWindowInsets(platform);
            if (!result.equals(platform)) {
                return WindowInsetsWrapper.wrap(view, result);
            }
        }
        return insets;
    }

    /** Sends the insets down the view's tree; what the view leaves over. */
    public static WindowInsetsWrapper b(View view, WindowInsetsWrapper insets) {
        WindowInsets platform = insets.toWindowInsets();
        if (platform != null) {
            WindowInsets result = view.dispatchApplyWindowInsets(platform);
            if (!result.equals(platform)) {
                return WindowInsetsWrapper.wrap(view, result);
            }
        }
        return insets;
    }
}
