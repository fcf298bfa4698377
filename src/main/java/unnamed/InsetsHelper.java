package unnamed;

import android.view.View;

/**
 * Window inset helpers for views.
 */
public final class InsetsHelper {
    /** Asks the system to dispatch the window insets to the view again. */
    public static void requestApplyInsets(View view) {
        view.requestApplyInsets();
    }
}
