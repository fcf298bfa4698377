// Stand-in for Google Maps' LatLngBounds: a south-west and north-east corner; k0() starts an empty builder.
package com.google.android.gms.maps.model;

import unnamed.LatLngBoundsBuilder;

public final class LatLngBounds {
    public final LatLng southwest;
    public final LatLng northeast;

    public LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    // A builder that has included no point yet: any first point sets every bound.
    public static LatLngBoundsBuilder k0() {
        LatLngBoundsBuilder builder = new LatLngBoundsBuilder();
        builder.minLatitude = Double.POSITIVE_INFINITY;
        builder.maxLatitude = Double.NEGATIVE_INFINITY;
        builder.westLongitude = Double.NaN;
        builder.eastLongitude = Double.NaN;
        return builder;
    }
}
