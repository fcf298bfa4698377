package unnamed;

/**
 * A key that goes back to its pool once the map that looked it up no longer needs it.
 */
public interface Recyclable {
    void release();
}
