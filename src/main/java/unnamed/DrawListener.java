package unnamed;

/**
 * Told by the drawing view of changes to its shapes.
 */
public interface DrawListener {
}
