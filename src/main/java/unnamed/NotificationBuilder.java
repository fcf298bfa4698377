package unnamed;

import android.app.Notification;
import android.content.Context;
import android.os.Build;

/**
 * Builds a notification for a channel: the caller sets the icon and time on notification and the
 * text and priority here, then calls build().
 */
public final class NotificationBuilder {
    /** Texts longer than this are cut, as the system would not show more. */
    public static final int MAX_TEXT_LENGTH = 5120;

    public final Context context;
    public final String channelId;
    public final Notification notification = new Notification();
    public CharSequence contentText;
    public int priority;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        notification.when = System.currentTimeMillis();
    }

    public static String wrapText(String text) {
        return limitLength(text).toString();
    }

    public static CharSequence limitLength(CharSequence text) {
        if (text != null && text.length() > MAX_TEXT_LENGTH) {
            return text.subSequence(0, MAX_TEXT_LENGTH);
        }
        return text;
    }

    public final Notification build() {
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(context, channelId) : new Notification.Builder(context);
        builder.setSmallIcon(notification.icon)
                .setWhen(notification.when)
                .setContentText(contentText)
                .setPriority(priority);
        Notification result = builder.build();
        result.flags |= notification.flags;
        return result;
    }
}
