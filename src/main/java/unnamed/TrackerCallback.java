package unnamed;

/**
 * The listener a KeyTracker holds for the keys it tracks.
 */
public interface TrackerCallback {
}
