// Stand-in for Play services' measurement upload batches (zzoq): the batches (b) the service hands out for upload.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class zzoq implements Parcelable {
    public static final Parcelable.Creator<zzoq> CREATOR = new Parcelable.Creator<zzoq>() {
        @Override
        public zzoq createFromParcel(Parcel parcel) {
            return new zzoq(parcel.createTypedArrayList(Bundle.CREATOR));
        }

        @Override
        public zzoq[] newArray(int size) {
            return new zzoq[size];
        }
    };

    public final List<Bundle> b;

    public zzoq(List<Bundle> b) {
        this.b = b != null ? b : new ArrayList<>();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeTypedList(b);
    }
}
