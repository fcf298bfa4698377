package unnamed;

/**
 * Told once the map has finished drawing.
 */
public interface MapLoadedCallback {
    void onMapLoaded();
}
