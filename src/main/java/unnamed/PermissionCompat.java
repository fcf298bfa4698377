package unnamed;

import android.content.Context;
import android.os.Process;

import java.util.List;
import java.util.NoSuchElementException;

/**
 * Permission helpers, and a few small checks kept with them.
 */
public final class PermissionCompat {

    /**
     * PackageManager.PERMISSION_GRANTED (0) when the app holds the permission, else -1.
     */
    public static int checkPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static int checkSelfPermission(Context context, String permission) {
        return checkPermission(context, permission);
    }

    /**
     * The permission that keeps a receiver registered as not exported to this app alone.
     */
    public static String getReceiverPermission(Context context) {
        return context.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
    }

    /**
     * The list's last element; an empty list throws NoSuchElementException.
     */
    public static Object last(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }

    public static Object checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
        return value;
    }
}
