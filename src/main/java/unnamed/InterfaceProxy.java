/*
 * Acts as the client-side binder proxy for the version service. Each call builds a request parcel
 * and sends a transaction, code 2 for the version and code 1 for the service. It then reads the
 * single reply value and recycles the reply parcel.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class InterfaceProxy extends BinderProxyBase implements VersionService {
    public InterfaceProxy(IBinder binder, String descriptor, int value) {
        super(binder, descriptor, value);
    }

    @Override
    public final int getVersion() throws RemoteException {
        Parcel parcel = this.newRequestParcel();
        Parcel reply = this.transactWithReply(parcel, 2);
        int result = reply.readInt();
        reply.recycle();
        return result;
    }

    @Override
    public final BinderBinding getService() throws RemoteException {
        Parcel parcel = this.newRequestParcel();
        Parcel reply = this.transactWithReply(parcel, 1);
        // The reply's strong binder is turned into a BinderBinding by BinderCasts.
        BinderBinding binderBinding = BinderCasts.fromBinder(reply.readStrongBinder());
        reply.recycle();
        return binderBinding;
    }
}
