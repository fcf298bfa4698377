package unnamed;

/**
 * Marks a collection or iterator written for Kotlin callers; it declares no members.
 */
public interface CollectionMarker {
}
