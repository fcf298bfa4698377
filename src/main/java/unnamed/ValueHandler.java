package unnamed;

/**
 * Handles one value and returns the result.
 */
public interface ValueHandler extends px0 {
    Object handle(Object value);

    // As a px0 (ClickDispatcher's handler), h is handle.
    @Override
    default Object h(Object value) {
        return handle(value);
    }
}
