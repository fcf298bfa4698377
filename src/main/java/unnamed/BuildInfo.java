package unnamed;

import android.os.Build;

/**
 * The SDK level the app runs on.
 */
public final class BuildInfo {
    public static final int level = Build.VERSION.SDK_INT;
}
