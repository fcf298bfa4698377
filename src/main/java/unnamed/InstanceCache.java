package unnamed;

/**
 * The shared instance TextMarkerMatcher keeps under its LOCK.
 */
public final class InstanceCache {
}
