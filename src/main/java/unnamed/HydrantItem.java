package unnamed;

import com.google.android.gms.maps.model.LatLng;

/**
 * A hydrant as a cluster item: its position and the "!@"-joined snippet shown for it.
 */
public final class HydrantItem {
    public final LatLng position;
    public final String snippet;

    public HydrantItem(LatLng position, String snippet) {
        this.position = position;
        this.snippet = snippet;
    }
}
