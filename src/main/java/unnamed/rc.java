package unnamed;

/**
 * Fails with the given message: h throws an IllegalStateException.
 */
public final class rc {
    public static void h(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }
}
