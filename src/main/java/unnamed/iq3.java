package unnamed;

import android.os.IBinder;

/**
 * Client side of the map's polygon interface; r42 sends each polygon call through it.
 */
public final class iq3 extends mh3 implements mq3 {
    public static final String DESCRIPTOR = "com.google.android.gms.maps.model.internal.IPolygonDelegate";

    public iq3(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
