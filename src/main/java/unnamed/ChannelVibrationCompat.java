package unnamed;

import android.app.NotificationChannel;

/**
 * Turns on vibration for a notification channel; it must run before the channel is created.
 */
public abstract class ChannelVibrationCompat {
    public static void enableVibration(NotificationChannel notificationChannel) {
        notificationChannel.enableVibration(true);
    }
}
