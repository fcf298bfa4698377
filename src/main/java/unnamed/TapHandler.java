package unnamed;

/**
 * Told when the user taps once on the view it handles.
 */
public interface TapHandler {
    void handleTap();
}
