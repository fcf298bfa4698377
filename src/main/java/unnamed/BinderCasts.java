package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * The app side of an object wrapper handed to the map service, and the casts that turn a binder
 * read from a reply back into a wrapper: a binder from this process is used as it is, any other
 * gets a proxy.
 */
public abstract class BinderCasts extends Binder implements BinderBinding {
    public static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    public BinderCasts() {
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public static BinderBinding asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof BinderBinding) {
            return (BinderBinding) local;
        }
        return new BinderProxy(binder, DESCRIPTOR, 1);
    }

    public static BinderBinding asBinding(IBinder binder) {
        return asInterface(binder);
    }

    public static BinderBinding fromBinder(IBinder binder) {
        return asInterface(binder);
    }
}
