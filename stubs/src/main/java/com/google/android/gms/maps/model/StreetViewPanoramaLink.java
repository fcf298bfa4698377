// Stand-in for Google Maps' StreetViewPanoramaLink: a link to a neighbouring panorama; read by the app's ParcelCreator.
package com.google.android.gms.maps.model;

import android.os.Parcelable;

import unnamed.ParcelCreator;

public final class StreetViewPanoramaLink {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(2);

    public final String panoId;
    public final float bearing;

    public StreetViewPanoramaLink(String panoId, float bearing) {
        this.panoId = panoId;
        this.bearing = bearing;
    }
}
