/*
 * Finishes a service connection for a ConnectionHandler. Under the owner's lock it clears the
 * connecting flag and, if the ServiceClient is not yet connected, logs the event, drops any
 * existing connection, installs the given RemoteService, signals readiness and starts pending
 * work. Mode 0 does only this and writes to afmLogger. Any other mode writes to remoteInfoLog and
 * afterwards, outside the lock, shuts down the client's executor and clears it.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class ServiceConnectRunnable
implements Runnable {
    public final int mode;
    public final RemoteService connection;
    public final ConnectionHandler owner;

    public ServiceConnectRunnable(ConnectionHandler owner, RemoteService connection, int mode) {
        this.mode = mode;
        this.connection = connection;
        this.owner = owner;
    }

    private final void markConnected() {
        ConnectionHandler owner = this.owner;
        // Holding the owner's monitor keeps the flag reset and the connection swap atomic for
        // other code that synchronizes on the same ConnectionHandler.
        synchronized (owner) {
            owner.connecting = false;
            ServiceClient client = owner.uploader;
            if (!client.isConnected()) {
                EventLog log = ((ServiceHost) client.host).log;
                ServiceHost.checkLogger(log);
                log.afmLogger.write("Connected to service");
                RemoteService connection = this.connection;
                // The old connection is released before it is replaced, and pending work starts
                // only after the ready callback.
                client.disconnectExisting();
                client.connection = connection;
                client.onConnectionReady();
                client.startPending();
            }
        }
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                markConnected();
                return;
            default: {
                ConnectionHandler owner = this.owner;
                synchronized (owner) {
                    owner.connecting = false;
                    ServiceClient client = owner.uploader;
                    if (!client.isConnected()) {
                        EventLog log = ((ServiceHost) client.host).log;
                        ServiceHost.checkLogger(log);
                        log.remoteInfoLog.write("Connected to remote service");
                        RemoteService connection = this.connection;
                        client.disconnectExisting();
                        client.connection = connection;
                        client.onConnectionReady();
                        client.startPending();
                    }
                }
                // Runs even when the client was already connected. shutdownNow interrupts running
                // tasks, and the field is nulled so later code sees no executor.
                ServiceClient client = this.owner.uploader;
                ExecutorService executor = client.executor;
                if (executor != null) {
                    executor.shutdownNow();
                    client.executor = null;
                }
                return;
            }
        }
    }
}
