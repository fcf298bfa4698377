/*
 * Factory methods build the app's fixed notification channels, each from an id and a display name,
 * and helper methods apply one setting at a time to a channel or to a Configuration.
 */
package unnamed;

import android.app.NotificationChannel;
import android.content.res.Configuration;

public abstract class NotificationChannelHelper {
    /**
     * Importance 3 is NotificationManager.IMPORTANCE_DEFAULT, used for this background channel and
     * for the default channel "00".
     */
    public static NotificationChannel createSilentChannel() {
        return new NotificationChannel("silentChannelId", "背景執行中", 3);
    }

    /**
     * Importance 4 is IMPORTANCE_HIGH, shared by the channels super01, super02, super05 and
     * super09.
     */
    public static NotificationChannel createFireChannel() {
        return new NotificationChannel("super01", "火災派遣令", 4);
    }

    public static NotificationChannel createRescueChannel() {
        return new NotificationChannel("super02", "救護派遣令", 4);
    }

    public static NotificationChannel createOtherChannel() {
        return new NotificationChannel("super05", "其他派遣令", 4);
    }

    public static NotificationChannel createDisasterChannel() {
        return new NotificationChannel("super09", "災搶派遣令", 4);
    }

    public static NotificationChannel createDefaultChannel() {
        return new NotificationChannel("00", "預設通知", 3);
    }

    public static void readId(NotificationChannel notificationChannel) {
        notificationChannel.getId();
    }

    /**
     * Channel settings such as this take effect only if applied before the channel is registered
     * with NotificationManager.
     */
    public static void hideBadge(NotificationChannel notificationChannel) {
        notificationChannel.setShowBadge(false);
    }

    public static void disableLights(NotificationChannel notificationChannel) {
        notificationChannel.enableLights(false);
    }

    public static void disableVibration(NotificationChannel notificationChannel) {
        notificationChannel.enableVibration(false);
    }

    public static void silenceSound(NotificationChannel notificationChannel) {
        // A null sound and null attributes leave the channel without sound.
        notificationChannel.setSound(null, null);
    }

    public static void makeLockscreenVisible(NotificationChannel notificationChannel) {
        // 1 is Notification.VISIBILITY_PUBLIC, which shows full notification content on the lock
        // screen.
        notificationChannel.setLockscreenVisibility(1);
    }

    public static void readImportance(NotificationChannel notificationChannel) {
        notificationChannel.getImportance();
    }

    public static void setColorMode(Configuration configuration, int mode) {
        configuration.colorMode = mode;
    }
}
