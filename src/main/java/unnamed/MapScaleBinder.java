/*
 * Keeps a map scale view in step with the map camera. Each time the camera goes idle, it reads the
 * current camera position from the map holder and passes two values from it to the scale view held
 * by the view holder.
 */
package unnamed;

import com.github.pengrad.mapscaleview.MapScaleView;
import com.google.android.gms.maps.model.CameraPosition;

public final class MapScaleBinder implements ActionTask {
    public final MapViewHolder viewHolder;
    public final MultiTaskHolder mapHolder;

    public MapScaleBinder(MapViewHolder mapViewHolder, MultiTaskHolder multiTaskHolder) {
        this.viewHolder = mapViewHolder;
        this.mapHolder = multiTaskHolder;
    }

    @Override
    public final void onCameraIdle() {
        // The position is read fresh on every idle event rather than cached.
        CameraPosition cameraPosition = this.mapHolder.getCameraPosition();
        ((MapScaleView) this.viewHolder.scaleView).a(cameraPosition.n, cameraPosition.b.b);
    }
}
