package unnamed;

/**
 * Throws for bad input: fail for a malformed value, reportNull for a missing one, illegalState
 * for data that cannot be decoded.
 */
public final class Errors {

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportNull(String message) {
        throw new NullPointerException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
