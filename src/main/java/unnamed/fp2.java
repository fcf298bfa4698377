/*
 * Tracks whether the active network is connected. a records the current state and registers for
 * the connectivity broadcast. Each broadcast then recomputes the state, and b unregisters. The
 * listener hears only changes of state, not every broadcast.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Watches the connectivity broadcast and tells its listener when the device goes online or
 * offline.
 */
public final class fp2 {
    public final Context context;
    public final gd2 listener;
    public boolean isConnected;

    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Comparing with the earlier value ignores broadcasts that leave the state as it was,
            // such as a switch between two connected networks.
            boolean wasConnected = isConnected;
            isConnected = isConnected();
            if (wasConnected != isConnected) {
                listener.a(isConnected);
            }
        }
    };

    public fp2(Context context, gd2 listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Starts watching; false when the receiver could not be registered. */
    public final boolean a() {
        // Read before registering, so the first broadcast is compared with the real state and not
        // with the default false.
        isConnected = isConnected();
        try {
            context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            return true;
        } catch (SecurityException e) {
            return false;
        }
    }

    /** Stops watching. */
    public final void b() {
        context.unregisterReceiver(receiver);
    }

    public final boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager or no active network both count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
