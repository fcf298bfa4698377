package unnamed;

/**
 * Hands out the value it holds or makes.
 */
public interface Releasable {
    Object get();
}
