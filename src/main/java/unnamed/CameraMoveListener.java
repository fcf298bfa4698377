package unnamed;

/**
 * Told while the map camera moves.
 */
public interface CameraMoveListener {
    void onCameraMove();
}
