/*
 * Base for a Binder service object. The constructor attaches this object under the given
 * descriptor, and onTransact routes each call to one of three overridable hooks chosen by
 * transactMode. Mode 0 uses dispatchTransaction, modes 1 and 2 use handleOptionalTransaction, and
 * any other mode uses handleSingleParcel, which gets no reply parcel. Each hook returns false
 * unless overridden, which reports the code as unhandled.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class InterfaceStub extends Binder implements IInterface {
    public final int transactMode;

    public InterfaceStub(String descriptor, int transactMode) {
        this.transactMode = transactMode;
        // Every branch makes the same attachInterface call, so queryLocalInterface with this
        // descriptor returns this object whatever the mode.
        switch (transactMode) {
            case 1:
                attachInterface(this, descriptor);
                return;
            case 2:
                attachInterface(this, descriptor);
                return;
            case 3:
                attachInterface(this, descriptor);
                return;
            default:
                attachInterface(this, descriptor);
                return;
        }
    }

    /**
     * Hook for modes 1 and 2; an override returns true once it has handled the code.
     */
    public boolean handleOptionalTransaction(int code, Parcel data, Parcel reply) {
        return false;
    }

    @Override
    public final IBinder asBinder() {
        int mode = this.transactMode;
        return this;
    }

    // Codes above the user transaction range are offered to Binder first.
    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        int mode = this.transactMode;
        // For codes up to 16777215, enforceInterface checks that the caller wrote this stub's
        // descriptor and throws SecurityException if not; larger codes that Binder itself does not
        // handle skip that check and still reach the hook.
        boolean handled = true;
        switch (mode) {
            case 0:
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return handled;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                handled = dispatchTransaction(code, data, reply);
                return handled;
            case 1:
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return handled;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                handled = handleOptionalTransaction(code, data, reply);
                return handled;
            case 2:
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return handled;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                handled = handleOptionalTransaction(code, data, reply);
                return handled;
            default:
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return handled;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                handled = handleSingleParcel(data, code);
                return handled;
        }
    }

    public boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        return false;
    }

    public boolean handleSingleParcel(Parcel data, int code) {
        return false;
    }
}
