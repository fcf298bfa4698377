package unnamed;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

/**
 * Receives the location updates a case screen requests from the GPS and network providers. The
 * screens read the provider's last known fix themselves; the listener keeps the newest fix it was
 * given. Kind tells which screen registered it (0 other-org screen, 1 case screen).
 */
public final class LocationUpdateListener implements LocationListener {
    public final int kind;
    public Location lastLocation;

    public LocationUpdateListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onLocationChanged(Location location) {
        this.lastLocation = location;
    }

    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public final void onProviderEnabled(String provider) {
    }

    @Override
    public final void onProviderDisabled(String provider) {
    }
}
