/*
 * Updates a map scale view whenever the camera stops moving, with kind choosing which screen's map
 * and scale view to read. Kinds 0 and 1 expect target to be a MapReadyCallback whose own target is
 * the matching activity; any other kind expects target itself to be a MAP02010101New.
 */
package unnamed;

import com.google.android.gms.maps.model.CameraPosition;
import com.meltedor.appofficer63.HAN02010101new;
import com.meltedor.appofficer63.IFO02010101new;
import com.meltedor.appofficer63.MAP02010101New;

public final class CameraChangeAction implements ActionTask {
    public final int kind;
    public final MapHost target;

    public CameraChangeAction(MapHost target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCameraIdle() {
        int kind = this.kind;
        MapHost target = this.target;
        // A target of the wrong type for its kind throws ClassCastException, so the kind passed to
        // the constructor must match the target object.
        switch (kind) {
            case 0: {
                MapReadyCallback callback = (MapReadyCallback) target;
                HAN02010101new activity = (HAN02010101new) callback.target;
                CameraPosition cameraPosition = activity.mapFragment.getCameraPosition();
                // The camera position's n field and its target's b field are read from one
                // snapshot and passed to the scale view's update together.
                float zoom = cameraPosition.n;
                double lat = cameraPosition.target.b;
                activity.scaleView.update(zoom, lat);
                break;
            }
            case 1: {
                MapReadyCallback callback = (MapReadyCallback) target;
                IFO02010101new activity = (IFO02010101new) callback.target;
                CameraPosition cameraPosition = activity.map.getCameraPosition();
                float zoom = cameraPosition.n;
                double lat = cameraPosition.target.b;
                activity.mapScaleView.update(zoom, lat);
                break;
            }
            default: {
                MAP02010101New mapFt = (MAP02010101New) target;
                CameraPosition cameraPosition = mapFt.googleMap.getCameraPosition();
                float zoom = cameraPosition.n;
                double lat = cameraPosition.target.b;
                mapFt.scaleView.update(zoom, lat);
            }
        }
    }
}
