// Stand-in for Google Maps' PolygonOptions: keeps the vertices the app adds; draws nothing.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class PolygonOptions implements Parcelable {
    public static final Parcelable.Creator<PolygonOptions> CREATOR = new Parcelable.Creator<PolygonOptions>() {
        @Override
        public PolygonOptions createFromParcel(Parcel parcel) {
            PolygonOptions options = new PolygonOptions();
            parcel.readTypedList(options.b, LatLng.CREATOR);
            return options;
        }

        @Override
        public PolygonOptions[] newArray(int size) {
            return new PolygonOptions[size];
        }
    };

    public final List<LatLng> b = new ArrayList<>();

    public PolygonOptions add(LatLng point) {
        b.add(point);
        return this;
    }

    public final void k0(LatLng point) {
        b.add(point);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Only the vertex list is written to the parcel in this stub, unlike Google Maps'
        // PolygonOptions, which also parcels holes, stroke, fill and other settings.
        parcel.writeTypedList(b);
    }
}
