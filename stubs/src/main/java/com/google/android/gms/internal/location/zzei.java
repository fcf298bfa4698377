// Stand-in for Play services' location update request (zzei): an operation (b) with its request, listener and callbacks, sent to the location service.
package com.google.android.gms.internal.location;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzei implements Parcelable {
    public final int b;
    public final zzeg request;
    public final Object locationListener;
    public final Object locationCallback;
    public final Object pendingIntent;
    public final Object resultCallback;
    public final String tag;

    public zzei(int b, zzeg request, Object locationListener, Object locationCallback, Object pendingIntent,
            Object resultCallback, String tag) {
        this.b = b;
        this.request = request;
        this.locationListener = locationListener;
        this.locationCallback = locationCallback;
        this.pendingIntent = pendingIntent;
        this.resultCallback = resultCallback;
        this.tag = tag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(b);
        parcel.writeTypedObject(request, flags);
        Binders.write(parcel, locationListener);
        Binders.write(parcel, locationCallback);
        parcel.writeTypedObject(pendingIntent instanceof Parcelable ? (Parcelable) pendingIntent : null, flags);
        Binders.write(parcel, resultCallback);
        parcel.writeString(tag);
    }
}
