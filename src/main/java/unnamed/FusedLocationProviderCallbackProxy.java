package unnamed;

import android.os.IBinder;

/**
 * Binder proxy for the Play services fused location callback interface, identified by its
 * descriptor string.
 */
public final class FusedLocationProviderCallbackProxy extends BinderProxyBase implements LocationResultCallback {
    public FusedLocationProviderCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.internal.IFusedLocationProviderCallback", 3);
    }
}
