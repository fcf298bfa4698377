/*
 * Wraps a map marker together with its position read at construction. Equality and hash come from
 * the marker alone, so two holders of one marker stay equal even after position is reassigned.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

public final class MarkerHolder {
    public final MapMarker marker;
    public LatLng position;

    public MarkerHolder(MapMarker marker) {
        this.marker = marker;
        this.position = marker.getPosition();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof MarkerHolder)) {
            return false;
        }
        MapMarker marker = this.marker;
        MapMarker marker2 = ((MarkerHolder) obj).marker;
        return marker.equals(marker2);
    }

    @Override
    public final int hashCode() {
        return this.marker.hashCode();
    }
}
