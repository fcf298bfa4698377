package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Turns a marker binder read from a reply into a marker delegate: one from this process is used as
 * it is, any other gets a proxy.
 */
public final class MarkerDelegateStub {
    private MarkerDelegateStub() {
    }

    public static MarkerDelegate asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(MarkerDelegateProxy.DESCRIPTOR);
        if (local instanceof MarkerDelegate) {
            return (MarkerDelegate) local;
        }
        return new MarkerDelegateProxy(binder);
    }
}
