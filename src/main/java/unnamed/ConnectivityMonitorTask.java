/*
 * Runs one connectivity-monitor operation on a BatchUploader, selected by the action code. Action
 * 0 records the current connection state and registers the uploader's receiver for
 * connectivity-change broadcasts. Action 1 unregisters that receiver if it is registered. Any
 * other code re-reads the state and, when it has changed, posts a ConnectivityNotifyTask to the
 * main thread.
 */
package unnamed;

import android.content.IntentFilter;
import android.util.Log;

public final class ConnectivityMonitorTask implements Runnable {
    public final BatchUploader monitor;
    /**
     * Selects the operation: 0 registers, 1 unregisters, and any other value re-checks.
     */
    public final int action;

    public ConnectivityMonitorTask(BatchUploader batchUploader, int action) {
        this.action = action;
        this.monitor = batchUploader;
    }

    @Override
    public final void run() {
        int action = this.action;
        switch (action) {
            default: {
                // The previous value is saved before the overwrite so that a change can be
                // detected. Listeners are notified only when the state flips.
                boolean wasConnected = this.monitor.connected;
                this.monitor.connected = this.monitor.isConnected();
                if (wasConnected != this.monitor.connected) {
                    Log.isLoggable("ConnectivityMonitor", 3);
                    BatchUploader batchUploader = this.monitor;
                    boolean connected = batchUploader.connected;
                    ConnectivityNotifyTask connectivityNotifyTask = new ConnectivityNotifyTask(batchUploader, connected, 2);
                    MainThreadHandler.get().post(connectivityNotifyTask);
                    return;
                }
                return;
            }

            case 0: {
                this.monitor.connected = this.monitor.isConnected();
                try {
                    // The state is read before registering, so later broadcasts can be compared
                    // against this baseline.
                    this.monitor.context.registerReceiver(this.monitor.connectivityReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
                    this.monitor.registered = true;
                    return;
                }
                catch (SecurityException securityException) {
                    Log.isLoggable("ConnectivityMonitor", 5);
                    // A denied registration leaves registered false, so a later unregister call
                    // skips unregisterReceiver.
                    this.monitor.registered = false;
                    return;
                }
            }

            // Case 1 falls out of the switch into the unregister block. The other branches return
            // before reaching it.
            case 1:
        }
        // The flag is cleared before unregisterReceiver is called, and the block is skipped when
        // nothing was registered.
        if (this.monitor.registered) {
            this.monitor.registered = false;
            BatchUploader batchUploader = this.monitor;
            batchUploader.context.unregisterReceiver(batchUploader.connectivityReceiver);
            return;
        }
    }
}
