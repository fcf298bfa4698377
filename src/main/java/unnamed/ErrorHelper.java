package unnamed;

/**
 * Throws for invalid arguments and unknown buttons.
 */
public final class ErrorHelper {

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    // Builds "Key <key> has invalid type <type>" style messages from the parts given.
    public static void invalidArgument(String prefix, Object key, String middle, Object type) {
        throw new IllegalArgumentException(prefix + key + middle + type);
    }

    public static void reportError(String message) {
        throw new IllegalArgumentException(message);
    }
}
