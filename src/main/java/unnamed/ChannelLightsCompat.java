package unnamed;

import android.app.NotificationChannel;

/**
 * Turns on the notification light for a channel; it must run before the channel is created.
 */
public abstract class ChannelLightsCompat {
    public static void enableLights(NotificationChannel notificationChannel) {
        notificationChannel.enableLights(true);
    }
}
