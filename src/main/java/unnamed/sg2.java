package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Process;

/**
 * Permission helpers for the screens, and a null check.
 */
public final class sg2 {

    /**
     * PackageManager.PERMISSION_GRANTED (0) when the app holds the permission, else
     * PERMISSION_DENIED (-1).
     */
    public static int d(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    /**
     * Asks the user for the permissions; the answer comes to the activity's
     * onRequestPermissionsResult with the request code.
     */
    public static void w(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }

    /**
     * Throws NullPointerException naming the value when it is null.
     */
    public static Object E(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
        return value;
    }
}
