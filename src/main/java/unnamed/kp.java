package unnamed;

import android.hardware.Camera;

/**
 * An opened camera together with the id it was opened with, handed to the scanner view's preview.
 */
public final class kp {
    public final Camera camera;
    public final int cameraId;

    public kp(Camera camera, int cameraId) {
        this.camera = camera;
        this.cameraId = cameraId;
    }
}
