/*
 * Marker interface that adds no members to ReferenceHolder.
 */
package unnamed;

public interface CallbackMarker extends ReferenceHolder {}
