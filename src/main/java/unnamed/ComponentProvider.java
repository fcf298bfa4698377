package unnamed;

/**
 * Gives the instance of a registered component, creating it on first use where the registration
 * says so.
 */
public interface ComponentProvider {
    Object get();
}
