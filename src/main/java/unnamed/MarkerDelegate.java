package unnamed;

import android.os.IInterface;

/**
 * The map's marker interface (IMarkerDelegate); MapMarker sends its calls through it.
 */
public interface MarkerDelegate extends IInterface {
}
