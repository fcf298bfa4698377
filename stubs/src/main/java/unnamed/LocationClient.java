// Stand-in for Play services' fused location provider client: takes its fixes from the device's
// GPS provider (android.location.LocationManager) and hands them to the app's callback.
package unnamed;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import java.util.Collections;
import java.util.HashMap;

/**
 * Unlike the Play services fused client, which blends GPS, Wi-Fi and cell fixes by the request's
 * priority, this stub listens to the GPS provider alone and ignores the API, settings and executor
 * it is built with.
 */
public class LocationClient {
    public static final LocationApi API = new LocationApi();

    public final Context context;
    public final HashMap<ServiceResultHolder, LocationListener> listeners = new HashMap<>();

    public LocationClient(Context context, LocationApi api, ClientConfig config, Object executor) {
        this.context = context;
    }

    /**
     * Replaces any earlier request of the same callback. The caller has checked the location
     * permissions.
     */
    @SuppressWarnings("MissingPermission")
    public void requestLocationUpdates(LocationRequest request, final ServiceResultHolder callback, Looper looper) {
        removeLocationUpdates(callback);
        LocationListener listener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                callback.onLocationResult(new LocationResult(Collections.singletonList(location)));
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        listeners.put(callback, listener);
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.o,
                request.minUpdateDistanceMeters, listener, looper);
    }

    public void removeLocationUpdates(ServiceResultHolder callback) {
        LocationListener listener = listeners.remove(callback);
        if (listener != null) {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            manager.removeUpdates(listener);
        }
    }
}
