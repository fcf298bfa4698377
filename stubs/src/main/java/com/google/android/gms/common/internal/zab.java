// Stand-in for Play services' sign-in request (zab): the request version and the account it resolves.
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class zab implements Parcelable {
    public final int version;
    public final Parcelable resolveAccountRequest;

    public zab(int version, Parcelable resolveAccountRequest) {
        this.version = version;
        this.resolveAccountRequest = resolveAccountRequest;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(version);
        parcel.writeTypedObject(resolveAccountRequest, flags);
    }
}
