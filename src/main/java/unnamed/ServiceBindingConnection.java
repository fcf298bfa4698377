/*
 * Tracks one service binding for a connection key and passes its connect and disconnect callbacks
 * on to every ServiceConnection stored in connections. bind resolves an explicit intent, starts
 * the bind and posts a delayed message 1, tagged with the key, on the holder's handler. The
 * connect and disconnect callbacks remove that message under the holder's lock, store the binder
 * and component, notify the listeners and set state. State goes from 2 to 3 during bind, to 1 once
 * connected, and back to 2 on a failed bind or a disconnect.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import com.google.android.gms.common.ConnectionResult;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.Executor;

public final class ServiceBindingConnection implements ServiceConnection {
    public boolean bound;
    public IBinder service;
    public ComponentName componentName;
    public final ConnectionHolder connectionHolder;
    public final ConnectionKey connectionKey;
    /**
     * Listeners are iterated under connectionHolder.lock by the callbacks below; their keys are
     * not read in this class.
     */
    public final HashMap connections;
    public int state;

    public ServiceBindingConnection(ConnectionHolder connectionHolder2, ConnectionKey connectionKey2) {
        this.connectionHolder = connectionHolder2;
        this.connectionKey = connectionKey2;
        this.connections = new HashMap();
        this.state = 2;
    }

    public final ConnectionResult bind(String string, Executor executor) {
        Intent createIntent;
        try {
            // If the key cannot be resolved, the exception's ConnectionResult is returned before
            // state changes or any bind is tried.
            createIntent = ExplicitIntents.createIntent(this.connectionHolder.context, this.connectionKey);
        } catch (ResolveException e) {
            return e.connectionResult;
        }
        this.state = 3;
        // The current VM policy is saved so that the finally block restores it on every path out
        // of the bind.
        StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
        try {
            // On API 31 and above the policy is relaxed through StrictModeCompat only for the bind
            // call.
            if (Build.VERSION.SDK_INT >= 31) {
                StrictMode.setVmPolicy(StrictModeCompat.relax(new StrictMode.VmPolicy.Builder(vmPolicy)).build());
            }
            DispatchingHandler dispatchingHandler = this.connectionHolder.dispatcher;
            Context context = this.connectionHolder.context;
            ConnectionKey connectionKey2 = this.connectionKey;
            boolean bindServiceSafely = dispatchingHandler.bindServiceSafely(context, string, createIntent, this, 4225, executor);
            this.bound = bindServiceSafely;
            if (bindServiceSafely) {
                // The message is posted after the holder's delay, and the connect and disconnect
                // callbacks remove it, so it stays pending only until one of them arrives.
                Message obtainMessage = this.connectionHolder.handler.obtainMessage(1, connectionKey2);
                ConnectionHolder connectionHolder2 = this.connectionHolder;
                connectionHolder2.handler.sendMessageDelayed(obtainMessage, connectionHolder2.delayMillis);
                return ConnectionResult.r;
            }
            // A failed bind resets state and still calls unbindService, ignoring the
            // IllegalArgumentException the framework throws for a connection it has not
            // registered.
            this.state = 2;
            try {
                ConnectionHolder connectionHolder3 = this.connectionHolder;
                connectionHolder3.dispatcher.unbindService(connectionHolder3.context, this);
            } catch (IllegalArgumentException e2) {
            }
            return new ConnectionResult(16, null, null);
        } finally {
            StrictMode.setVmPolicy(vmPolicy);
        }
    }

    @Override // android.content.ServiceConnection
    public final void onBindingDied(ComponentName componentName2) {
        // A dead binding is handled as a disconnect, so the listeners are told and state returns
        // to 2.
        onServiceDisconnected(componentName2);
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName2, IBinder iBinder) {
        ConnectionHolder connectionHolder2 = this.connectionHolder;
        synchronized (connectionHolder2.lock) {
            // The pending message is cleared and the fields updated inside the lock, so state and
            // service change together for other threads that take the lock.
            connectionHolder2.handler.removeMessages(1, this.connectionKey);
            this.service = iBinder;
            this.componentName = componentName2;
            Iterator it = this.connections.values().iterator();
            while (it.hasNext()) {
                ((ServiceConnection) it.next()).onServiceConnected(componentName2, iBinder);
            }
            this.state = 1;
        }
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName2) {
        ConnectionHolder connectionHolder2 = this.connectionHolder;
        synchronized (connectionHolder2.lock) {
            connectionHolder2.handler.removeMessages(1, this.connectionKey);
            this.service = null;
            this.componentName = componentName2;
            Iterator it = this.connections.values().iterator();
            while (it.hasNext()) {
                ((ServiceConnection) it.next()).onServiceDisconnected(componentName2);
            }
            this.state = 2;
        }
    }
}
