/*
 * Static wrappers around WindowInsets.Builder.setInsets and
 * WindowInsetsController.setSystemBarsAppearance for turning status bar and navigation bar
 * appearance flags on or off.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

public abstract class WindowInsetsHelper {
    public static void setInsets(WindowInsets.Builder builder, int type, Insets insets) {
        builder.setInsets(type, insets);
    }

    public static void setLightStatusBars(WindowInsetsController controller) {
        // The second argument is the mask of flags to change and the first their new values, so
        // (8, 8) sets those bits and (0, 8) clears them, leaving other flags as they are.
        controller.setSystemBarsAppearance(8, 8);
    }

    public static void unsetLightStatusBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, 8);
    }

    public static void setLightNavigationBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(16, 16);
    }

    public static void unsetLightNavigationBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, 16);
    }

    public static void resetAppearance(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, 0);
    }
}
