package unnamed;

import android.os.IBinder;

/**
 * Client side of the map's binder interface (IGoogleMapDelegate): the map's requests are written
 * into its parcels and sent with the transact methods of BinderProxyBase.
 */
public final class GoogleMapDelegate extends BinderProxyBase {
    public GoogleMapDelegate(IBinder iBinder, String descriptor, int code) {
        super(iBinder, descriptor, code);
    }
}
