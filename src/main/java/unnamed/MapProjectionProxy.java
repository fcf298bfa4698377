package unnamed;

import android.os.IBinder;

/**
 * Client side of the map's projection interface; TaskDispatcher2 (kind 17) turns screen points into positions through it.
 */
public final class MapProjectionProxy extends BinderProxyBase {
    public MapProjectionProxy(IBinder remote, String descriptor, int code) {
        super(remote, descriptor, code);
    }
}
