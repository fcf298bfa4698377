package unnamed;

/**
 * Gives an instance of a dependency when asked.
 */
public interface Provider {
    Object get();
}
