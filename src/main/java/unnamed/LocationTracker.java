package unnamed;

import android.location.Location;
import android.location.LocationListener;

/**
 * Keeps the location providers running for a screen and remembers the latest fix they report.
 */
public final class LocationTracker implements LocationListener {
    public final int kind;
    public Location lastLocation;

    public LocationTracker(int kind) {
        this.kind = kind;
    }

    @Override
    public void onLocationChanged(Location location) {
        lastLocation = location;
    }
}
