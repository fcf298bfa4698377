// Stand-in for Play services' LocationResult: the locations (b) of one update, oldest first.
package com.google.android.gms.location;

import android.location.Location;

import java.util.List;

public final class LocationResult {
    public final List<Location> b;

    public LocationResult(List<Location> b) {
        this.b = b;
    }
}
