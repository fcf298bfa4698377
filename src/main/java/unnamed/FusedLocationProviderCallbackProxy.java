/*
 * Client-side Binder proxy for the fused location provider callback interface, named by the
 * descriptor handed to BinderProxyBase. Both methods send one-way transactions and turn a
 * RemoteException into an IllegalStateException.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.location.zzl;

public final class FusedLocationProviderCallbackProxy extends BinderProxyBase implements LocationResultCallback {
    public FusedLocationProviderCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.internal.IFusedLocationProviderCallback", 3);
    }

    /** Sends a location result, one-way, as code 1; a leading int of 0 marks a null result. */
    @Override
    public final void onLocationResult(zzl result) {
        Parcel data = newRequestParcel();
        if (result == null) {
            data.writeInt(0);
        } else {
            data.writeInt(1);
            result.writeToParcel(data, 0);
        }
        try {
            // With a null reply parcel and FLAG_ONEWAY, the call returns without waiting for the
            // remote side to handle it.
            this.remote.transact(1, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        } finally {
            // Recycled in finally, so the parcel goes back even when the transaction throws.
            data.recycle();
        }
    }

    /** Signals completion, one-way, as code 2. */
    @Override
    public final void onFinished() {
        try {
            OnTranscOneway(newRequestParcel());
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }
}
