package unnamed;

/**
 * Told when the info window of a map marker is pressed and held.
 */
public interface InfoWindowLongClickListener {
    void onInfoWindowLongClick(MapMarker marker);
}
