/*
 * Two thin wrappers: one turns on vibration for a notification channel, the other registers a
 * receiver flagged as exported so broadcasts from other apps can reach it.
 */
package unnamed;

import android.app.NotificationChannel;
import android.content.Context;
import android.content.IntentFilter;

public abstract class ChannelReceiverCompat {
    public static void enableVibration(NotificationChannel notificationChannel){
        notificationChannel.enableVibration(true);
    }
    public static void registerReceiverWithFlags(Context context, AppEventReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }
}
