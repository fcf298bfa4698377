package unnamed;

import android.app.NotificationChannel;

/**
 * Bubble settings of a notification channel (API 29 and later only).
 */
public abstract class ChannelBubblesCompat {
    public static void allowBubbles(NotificationChannel notificationChannel) {
        notificationChannel.setAllowBubbles(true);
    }

    public static void disallowBubbles(NotificationChannel notificationChannel) {
        notificationChannel.setAllowBubbles(false);
    }
}
