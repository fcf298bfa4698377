package unnamed;

/**
 * Loads the font metadata on the worker it is given, which reports back when done.
 */
public interface FontCallback {
    void load(CameraHelper worker);
}
