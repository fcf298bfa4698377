// Stand-in for Play services' camera update factory: each update wraps where the camera should go, and the map stand-in keeps it.
package unnamed;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Camera updates for MultiTaskHolder.moveCamera and animateCamera. The map reads an update's
 * target as the object wrapper it sends to the map service.
 */
public final class CameraUpdates {

    public static ActionHandler newCameraPosition(CameraPosition position) {
        return wrap(position);
    }

    public static ActionHandler newLatLng(LatLng target) {
        return wrap(target);
    }

    public static ActionHandler newLatLngZoom(LatLng target, float zoom) {
        return wrap(new CameraPosition(target, zoom, 0.0f, 0.0f));
    }

    public static ActionHandler newLatLngBounds(LatLngBounds bounds) {
        return wrap(bounds);
    }

    private static ActionHandler wrap(Object update) {
        return new ActionHandler(0, new WrappedObject(update));
    }
}
