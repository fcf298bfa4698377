package unnamed;

import android.app.Activity;

/**
 * Whether to show the reason for a permission before asking for it again.
 */
public final class w3 {
    public static boolean b(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
