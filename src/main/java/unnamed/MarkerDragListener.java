package unnamed;

/**
 * Told when a draggable map marker is picked up, moved and dropped.
 */
public interface MarkerDragListener {
    void onMarkerDragStart(MapMarker marker);

    void onMarkerDrag(MapMarker marker);

    void onMarkerDragEnd(MapMarker marker);
}
