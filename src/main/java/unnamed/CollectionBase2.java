/*
 * Abstract base that combines Collection with CollectionMarker and adds no members.
 */
package unnamed;

import java.util.Collection;

public abstract class CollectionBase2 implements Collection, CollectionMarker {}
