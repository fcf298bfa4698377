package unnamed;

import android.view.View;

/**
 * Supplies the views of a map marker's info window: the whole window, or only its contents inside
 * the default frame. Null keeps the default.
 */
public interface InfoWindowContentProvider {
    default View getInfoWindow(MapMarker marker) {
        return null;
    }

    default View getInfoContents(MapMarker marker) {
        return null;
    }
}
