package unnamed;

import com.google.android.gms.maps.model.LatLng;

/**
 * Told where the map was touched (the map's click listener). MapActionHandler places the selected
 * icon there.
 */
public interface MapTouchListener {
    void onMapTouch(LatLng latLng);
}
