package unnamed;

/**
 * Handles one value and returns the result.
 */
public interface ValueHandler {
    Object handle(Object value);
}
