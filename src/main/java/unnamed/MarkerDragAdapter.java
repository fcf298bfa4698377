package unnamed;

import com.google.android.gms.maps.model.CameraPosition;
import com.meltedor.appofficer63.MAP02010101New;

/**
 * Told while the case map's camera moves: the scale bar follows the zoom and latitude as the map
 * is dragged, as CameraChangeAction updates it once the camera stops.
 */
public final class MarkerDragAdapter implements CameraMoveListener {
    public final MAP02010101New activity;
    public final int kind;

    public MarkerDragAdapter(MAP02010101New activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onCameraMove() {
        CameraPosition cameraPosition = activity.googleMap.getCameraPosition();
        activity.scaleView.update(cameraPosition.n, cameraPosition.target.b);
    }
}
