package unnamed;

/**
 * Opens the place search of the map around the current location.
 */
public interface GeocodeCallback {
    void openMapSearch();
}
