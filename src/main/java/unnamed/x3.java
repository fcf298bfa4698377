package unnamed;

import android.app.Activity;

/**
 * Whether to show the reason for a permission before asking for it again.
 */
public final class x3 {
    public static boolean a(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
