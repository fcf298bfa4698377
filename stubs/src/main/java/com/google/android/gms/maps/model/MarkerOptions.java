// Stand-in for Google Maps' MarkerOptions: keeps what the app sets (b position, n title, o snippet, p icon, s draggable, z z-index); draws nothing.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.dk;

public class MarkerOptions implements Parcelable {
    public static final Parcelable.Creator<MarkerOptions> CREATOR = new Parcelable.Creator<MarkerOptions>() {
        @Override
        public MarkerOptions createFromParcel(Parcel parcel) {
            MarkerOptions options = parcel.readInt() == 1 ? new AdvancedMarkerOptions() : new MarkerOptions();
            options.C = parcel.readInt();
            options.b = parcel.readInt() == 1 ? LatLng.CREATOR.createFromParcel(parcel) : null;
            options.n = parcel.readString();
            options.o = parcel.readString();
            options.s = parcel.readInt() == 1;
            options.z = parcel.readFloat();
            Bitmap icon = parcel.readTypedObject(Bitmap.CREATOR);
            options.p = icon != null ? new dk(icon) : null;
            return options;
        }

        @Override
        public MarkerOptions[] newArray(int size) {
            return new MarkerOptions[size];
        }
    };

    public LatLng b;
    public String n;
    public String o;
    public dk p;
    public boolean s;
    public float z;
    // 1 marks an advanced marker.
    public int C;

    /**
     * Takes null, unlike Google Maps, whose MarkerOptions.position throws IllegalArgumentException
     * for a null position.
     */
    public MarkerOptions position(LatLng position) {
        this.b = position;
        return this;
    }

    public final void l0(LatLng position) {
        this.b = position;
    }

    public MarkerOptions title(String title) {
        this.n = title;
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        this.o = snippet;
        return this;
    }

    public MarkerOptions icon(dk icon) {
        this.p = icon;
        return this;
    }

    public MarkerOptions zIndex(float zIndex) {
        this.z = zIndex;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Uses its own layout with the icon as a bitmap, unlike Google Maps, which sends the icon as a
     * binder among more fields.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this instanceof AdvancedMarkerOptions ? 1 : 0);
        parcel.writeInt(C);
        parcel.writeInt(b != null ? 1 : 0);
        if (b != null) {
            b.writeToParcel(parcel, flags);
        }
        parcel.writeString(n);
        parcel.writeString(o);
        parcel.writeInt(s ? 1 : 0);
        parcel.writeFloat(z);
        parcel.writeTypedObject(p != null ? p.bitmap : null, flags);
    }
}
