/*
 * Abstract base combining Collection with CollectionMarker; subclasses supply every Collection
 * method.
 */
package unnamed;

import java.util.Collection;

public abstract class CollectionBase implements Collection, CollectionMarker {
}
