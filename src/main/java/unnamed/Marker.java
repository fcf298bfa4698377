package unnamed;

/**
 * A type that only marks its implementers (NoOpMarker); it has no members.
 */
public interface Marker {
}
