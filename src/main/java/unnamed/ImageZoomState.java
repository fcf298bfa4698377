package unnamed;

/**
 * What a zoomable image view is doing: nothing, following a drag, flinging, or zooming.
 */
public enum ImageZoomState {
    NONE,
    DRAG,
    FLING,
    ZOOM
}
