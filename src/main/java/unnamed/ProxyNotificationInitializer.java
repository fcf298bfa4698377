/*
 * Runnable that records that the proxy notification setting was initialized, then sets or clears
 * the notification manager's delegate depending on enable. The dw2 callback is completed with null
 * whether the work finishes or throws. On a caller from another uid nothing is changed.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;

public final class ProxyNotificationInitializer implements Runnable {
    public final Context context;
    public final boolean enable;
    public final dw2 callback;

    public ProxyNotificationInitializer(Context context, boolean enable, dw2 callback) {
        this.context = context;
        this.enable = enable;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Context context = this.context;
        dw2 completer = this.callback;
        try {
            // Only the app's own process may change the proxy notification setting
            if (Binder.getCallingUid() != context.getApplicationInfo().uid) {
                context.getPackageName();
            } else {
                // The flag is written before the delegate changes, so it stays set even if a later
                // step throws.
                SharedPreferences.Editor edit = b23.getSharedPreferences(context).edit();
                edit.putBoolean("proxy_notification_initialized", true);
                edit.apply();
                NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
                if (this.enable) {
                    NotificationHelper.setGmsNotificationDelegate(notificationManager);
                } else if ("com.google.android.gms".equals(notificationManager.getNotificationDelegate())) {
                    NotificationHelper.clearNotificationDelegate(notificationManager);
                }
            }
        } catch (Throwable th) {
            // Completing before rethrowing releases anyone waiting on the callback when the run
            // fails too.
            completer.complete(null);
            throw th;
        }
        completer.complete(null);
    }
}
