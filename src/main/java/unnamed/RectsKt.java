package unnamed;

/**
 * Rethrows a failure to build an instance of a class as a RuntimeException naming the class.
 */
public final class RectsKt {
    public static void throwRuntime(String message, Class type, Exception cause) {
        throw new RuntimeException(message + type, cause);
    }
}
