package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of a Binder interface under the call names some proxies use: a request starts with
 * the descriptor token, and a call sends it under its transaction code.
 */
public abstract class RemoteProxy extends BinderProxyBase {

    public RemoteProxy(IBinder remote, String descriptor) {
        super(remote, descriptor, 0);
    }

    public RemoteProxy(IBinder remote, String descriptor, int code) {
        super(remote, descriptor, code);
    }

    public Parcel obtainRequest() {
        return newRequestParcel();
    }

    /**
     * Sends the request and returns the reply, which the caller recycles.
     */
    public Parcel transactForReply(Parcel request, int code) throws RemoteException {
        return transactWithReply(request, code);
    }

    /**
     * Sends the request and waits for the call to finish; both parcels are recycled.
     */
    public void transactNoReply(Parcel request, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, request, reply, 0);
            reply.readException();
        } finally {
            request.recycle();
            reply.recycle();
        }
    }
}
