package unnamed;

import android.os.RemoteException;

/**
 * A remote service that tells its version and hands out the binding of the service it serves.
 */
public interface VersionService {
    int getVersion() throws RemoteException;

    BinderBinding getService() throws RemoteException;
}
