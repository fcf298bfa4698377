package unnamed;

import android.app.Activity;

/**
 * Whether to show the reason for a permission before asking for it again.
 */
public final class v3 {
    public static boolean c(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
