package unnamed;

import android.os.StrictMode;

/**
 * StrictMode calls of API 31.
 */
public final class StrictModeCompat {
    /** Lets the service bind launch its intent without a StrictMode violation. */
    public static StrictMode.VmPolicy.Builder relax(StrictMode.VmPolicy.Builder builder) {
        return builder.permitUnsafeIntentLaunch();
    }
}
