package unnamed;

/**
 * Told when the info window of a map marker is clicked.
 */
public interface c11 {
    void o(MapMarker marker);
}
