/*
 * Wraps single newer-platform calls in static methods: reading SDK extension versions, building
 * window-insets animation objects and reading historical process exit reasons. None of the methods
 * checks the API level itself, so a caller must check it before calling on older devices.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.graphics.Insets;
import android.os.Build;
import android.os.ext.SdkExtensions;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

import java.util.List;

/**
 * Compatibility layer for Android API levels.
 */
public abstract class AndroidApiCompat {

    public static int getExtensionVersion31() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.S);
    }

    public static WindowInsetsAnimation.Bounds newBounds(Insets lower, Insets upper) {
        return new WindowInsetsAnimation.Bounds(lower, upper);
    }

    public static WindowInsetsAnimation newWindowInsetsAnimation(int typeMask, Interpolator interpolator, long durationMs) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMs);
    }

    public static List getHistoricalExitReasons(ActivityManager am) {
        // Passing a null package, pid 0 and a limit of 0 asks the platform for records of the
        // calling package's processes, with no limit on the count.
        return am.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static void doNothing() {
    }

    public static void logExitInfo(ApplicationExitInfo info) {
        info.toString();
    }

    public static int getExtensionVersionAdServices() {
        return SdkExtensions.getExtensionVersion(1000000);
    }

    public static int getExtensionVersion30() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
    }
}
