package unnamed;

import android.view.View;

/**
 * Supplies the contents of a map marker's info window; null keeps the default contents.
 */
public interface InfoWindowAdapter {
    View getInfoContents(MapMarker marker);
}
