/*
 * Thin wrappers for receiver registration and for starting a foreground service.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

public abstract class ReceiverHelper {

    public static Intent registerReceiver(Context context, BroadcastReceiver receiver,
            IntentFilter filter, String broadcastPermission, Handler scheduler,
            int flags) {
        // With bit 4 set and no permission, it registers under
        // PermissionCompat.getReceiverPermission(context), using the overload that takes no flags.
        if ((flags & 4) != 0
                && broadcastPermission == null) {
            return context.registerReceiver(receiver, filter,
                    PermissionCompat.getReceiverPermission(context), scheduler);
        } else {
            // Only bit 1 is forwarded; for example, flags 6 with a permission registers with flags
            // 0.
            return context.registerReceiver(receiver, filter, broadcastPermission, scheduler,
                    flags & 1);
        }
    }

    public static ComponentName startForegroundService(Context context, Intent intent) {
        return context.startForegroundService(intent);
    }
}
