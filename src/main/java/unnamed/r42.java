/*
 * Wraps an mq3 remote object, cast to iq3, and turns each method into one numbered remote call. A
 * request Parcel comes from L(), any arguments are written into it, and it is sent with M when no
 * reply is read or with g when the reply Parcel is read and then recycled. A RemoteException goes
 * to mv0.n, and the method falls back to null, false or 0. equals and hashCode are remote calls
 * too, so their results depend on the remote side answering.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public final class r42 {
    public final mq3 a;

    public r42(mq3 a) {
        c01.l(a);
        this.a = a;
    }

    public final String a() {
        try {
            mh3 delegate = (iq3) this.a;
            // Call 2 returns a string read from the reply, or null when the remote call fails.
            Parcel parcel = delegate.g(delegate.L(), 2);
            String s = parcel.readString();
            parcel.recycle();
            return s;
        } catch (RemoteException e) {
            mv0.n(e);
            return null;
        }
    }

    public final void b(boolean z) {
        try {
            mh3 delegate = (iq3) this.a;
            Parcel parcel = delegate.L();
            int ignored = vs3.a;
            // The boolean is sent as the int 1 or 0 with call 21.
            parcel.writeInt(z ? 1 : 0);
            delegate.M(parcel, 21);
        } catch (RemoteException e) {
            mv0.n(e);
        }
    }

    public final void c(int i) {
        try {
            mh3 delegate = (iq3) this.a;
            Parcel parcel = delegate.L();
            parcel.writeInt(i);
            delegate.M(parcel, 11);
        } catch (RemoteException e) {
            mv0.n(e);
        }
    }

    public final void d(int i) {
        try {
            mh3 delegate = (iq3) this.a;
            Parcel parcel = delegate.L();
            parcel.writeInt(i);
            delegate.M(parcel, 9);
        } catch (RemoteException e) {
            mv0.n(e);
        }
    }

    public final void e() {
        try {
            mh3 delegate = (iq3) this.a;
            Parcel parcel = delegate.L();
            // Always sends the fixed float 5.0 with call 7; the caller passes no value.
            parcel.writeFloat(5.0F);
            delegate.M(parcel, 7);
        } catch (RemoteException e) {
            mv0.n(e);
        }
    }

    @Override
    public final boolean equals(Object o) {
        // A null or non-r42 argument returns false without any remote call.
        if (!(o instanceof r42)) {
            return false;
        }
        try {
            mq3 own = this.a;
            mq3 other = ((r42) o).a;
            mh3 delegate = (iq3) own;
            Parcel parcel = delegate.L();
            // The other object's proxy is written into the request, and a nonzero int in the reply
            // means the remote side judges the two equal.
            vs3.d(parcel, other);
            Parcel reply = delegate.g(parcel, 19);
            boolean z = reply.readInt() != 0;
            reply.recycle();
            return z;
        } catch (RemoteException e) {
            mv0.n(e);
            return false;
        }
    }

    @Override
    public final int hashCode() {
        try {
            mh3 delegate = (iq3) this.a;
            Parcel parcel = delegate.g(delegate.L(), 20);
            int readInt = parcel.readInt();
            parcel.recycle();
            return readInt;
        } catch (RemoteException e) {
            // Every failed call yields hash 0, so objects whose remote side fails all share the
            // same hash.
            mv0.n(e);
            return 0;
        }
    }
}
