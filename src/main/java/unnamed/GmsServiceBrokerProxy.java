/*
 * Client-side Binder proxy that sends a GetServiceRequest to the remote broker interface.
 * getService packs the callback binder and the request into a Parcel, makes a blocking transact
 * call on the wrapped IBinder, and rethrows any failure as an unchecked throwable.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.internal.GetServiceRequest;

public final class GmsServiceBrokerProxy implements IInterface {

    public final IBinder remote;

    public GmsServiceBrokerProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final void getService(CallbackT callback, GetServiceRequest serviceRequest) {
        try {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            try {
                // The interface token lets the receiving Binder check that the call is meant for
                // the broker interface.
                _data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
                _data.writeStrongBinder(callback);
                // A 1 ahead of the request follows the AIDL layout that marks a non-null
                // parcelable.
                _data.writeInt(1);
                RequestParcelWriter.writeToParcel(serviceRequest, _data, 0);
                remote.transact(46, _data, _reply, 0);
                // Rethrows, on this side, an exception that the remote side wrote into the reply.
                _reply.readException();
            } finally {
                // Both parcels go back to the pool even when transact or readException throws.
                _reply.recycle();
                _data.recycle();
            }
        } catch (Throwable e) {
            // RemoteException and every other throwable leave this method unchanged and
            // undeclared.
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions (such as RemoteException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
