/*
 * Pairs an android Camera with its id; a null camera is reported to ErrorReporter, then rejected
 * by throwing.
 */
package unnamed;

import android.hardware.Camera;

public final class CameraHolder {
	
	public final int cameraId;
	
	public final Camera camera;
	public CameraHolder(Camera camera, int cameraId) {
		if (camera == null) {
           ErrorReporter.reportNullParameter("Camera cannot be null");
           throw null;
       }
		this.camera = camera;
		this.cameraId = cameraId;
	}
	
}
