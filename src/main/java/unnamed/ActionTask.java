package unnamed;

/**
 * Told when the map camera has stopped moving.
 */
public interface ActionTask {
    void onCameraIdle();
}
