package unnamed;

import android.hardware.Camera;

/**
 * Schedules the next focus attempt one second after each auto-focus finishes.
 */
public final class AutoFocusListener implements Camera.AutoFocusCallback {

    public final CameraHost owner;

    public AutoFocusListener(CameraHost owner) {
        this.owner = owner;
    }

    @Override
    public final void onAutoFocus(boolean success, Camera camera) {
        CameraHost cameraHost = owner;
        // Reschedules whether or not focus succeeded; neither argument is read here.
        cameraHost.handler.postDelayed(cameraHost.focusRunnable, 1000L);
    }
}
