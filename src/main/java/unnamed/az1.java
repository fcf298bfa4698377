package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

/**
 * Notification builder of the push messages, under its short names: t the notification that
 * holds icon, time, ticker, sound and flags; e the title, f the text, g the tap intent, j the
 * priority, n the category, q the visibility and r the channel. a() builds it.
 */
public final class az1 {
    public final Context context;
    public final Notification t = new Notification();
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;
    public int j;
    public String n;
    public int q;
    public String r;

    public az1(Context context, String channelId) {
        this.context = context;
        this.r = channelId;
        t.when = System.currentTimeMillis();
        t.audioStreamType = -1;
    }

    /** Cuts a text to the length the system shows. */
    public static CharSequence b(CharSequence text) {
        return NotificationBuilder.limitLength(text);
    }

    /** Sets or clears one of the notification's flags. */
    public final void c(int flag, boolean on) {
        if (on) {
            t.flags |= flag;
        } else {
            t.flags &= ~flag;
        }
    }

    public final Notification a() {
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(context, r) : new Notification.Builder(context);
        builder.setSmallIcon(t.icon)
                .setWhen(t.when)
                .setContentTitle(e)
                .setContentText(f)
                .setContentIntent(g)
                .setPriority(j)
                .setCategory(n)
                .setVisibility(q)
                .setTicker(t.tickerText);
        if (t.sound != null) {
            builder.setSound(t.sound, t.audioAttributes);
        }
        Notification result = builder.build();
        result.flags |= t.flags;
        return result;
    }
}
