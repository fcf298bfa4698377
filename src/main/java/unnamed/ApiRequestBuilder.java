package unnamed;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * The device's last known position for the screens that send or show where the officer is.
 * Asks for no new fix: GPS first, then the network; null without a location permission or when
 * neither provider has a position.
 */
public final class ApiRequestBuilder {

    public static Location getLastKnownLocation(Context context) {
        if (sg2.d(context, "android.permission.ACCESS_FINE_LOCATION") != 0
                && sg2.d(context, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
            return null;
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) {
            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        return location;
    }

    // Other names under which callers ask for the same position.
    public static Location getCurrentLocation(Context context) {
        return getLastKnownLocation(context);
    }

    public static Location getLastLocation(Context context) {
        return getLastKnownLocation(context);
    }
}
