// Stand-in for Play services' measurement trigger URI (zzoh): b the URI, n its timestamp, o its source.
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzoh implements Parcelable {
    public static final Parcelable.Creator<zzoh> CREATOR = new Parcelable.Creator<zzoh>() {
        @Override
        public zzoh createFromParcel(Parcel parcel) {
            return new zzoh(parcel.readString(), parcel.readLong(), parcel.readInt());
        }

        @Override
        public zzoh[] newArray(int size) {
            return new zzoh[size];
        }
    };

    public final String b;
    public final long n;
    public final int o;

    public zzoh(String b, long n, int o) {
        this.b = b;
        this.n = n;
        this.o = o;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(b);
        parcel.writeLong(n);
        parcel.writeInt(o);
    }
}
