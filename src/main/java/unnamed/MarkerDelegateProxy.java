package unnamed;

import android.os.IBinder;

/**
 * Client side of the map's marker interface. MapMarker writes each call into a request from this
 * proxy and sends it under the call's transaction code.
 */
public final class MarkerDelegateProxy extends RemoteProxy implements MarkerDelegate {
    public static final String DESCRIPTOR = "com.google.android.gms.maps.model.internal.IMarkerDelegate";

    public MarkerDelegateProxy(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
