// Part of the Play services location stand-ins: writes a listener or callback argument as the binder it is.
package com.google.android.gms.internal.location;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

final class Binders {
    static void write(Parcel parcel, Object value) {
        if (value instanceof IInterface) {
            parcel.writeStrongBinder(((IInterface) value).asBinder());
        } else {
            parcel.writeStrongBinder(value instanceof IBinder ? (IBinder) value : null);
        }
    }
}
