package unnamed;

/**
 * Argument checks of the image loading code.
 */
public final class Flows {
    /** Returns value, or throws NullPointerException with message when it is null. */
    public static Object requireNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
