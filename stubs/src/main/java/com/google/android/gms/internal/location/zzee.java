// Stand-in for Play services' location listener update (zzee): an operation (b) on a location listener, sent to the location service.
package com.google.android.gms.internal.location;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzee implements Parcelable {
    public final int b;
    public final Object previousListener;
    public final Object listener;
    public final Object callback;
    public final String tag;

    public zzee(int b, Object previousListener, Object listener, Object callback, String tag) {
        this.b = b;
        this.previousListener = previousListener;
        this.listener = listener;
        this.callback = callback;
        this.tag = tag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(b);
        Binders.write(parcel, previousListener);
        Binders.write(parcel, listener);
        Binders.write(parcel, callback);
        parcel.writeString(tag);
    }
}
