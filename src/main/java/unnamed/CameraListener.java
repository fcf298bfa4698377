package unnamed;

/**
 * Told when the map's camera has settled.
 */
public interface CameraListener {
    void onCameraEvent();
}
