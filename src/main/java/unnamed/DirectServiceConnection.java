package unnamed;

import android.content.ServiceConnection;

/* A service connection that DispatchingHandler binds and unbinds directly, without its registry. */
public interface DirectServiceConnection extends ServiceConnection {
}
