package unnamed;

import android.view.View;

/**
 * Builds the whole info window of a map marker; null keeps the default window.
 */
public interface MarkerWindowAdapter {
    View getInfoWindow(MapMarker marker);
}
