package unnamed;

/**
 * Checks for values that must be set.
 */
public final class NullChecks {

    public static Object checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
        return value;
    }

    public static void failNull(String message) {
        throw new NullPointerException(message);
    }

    /**
     * For a late-set property read before it was set.
     */
    public static void throwUninitialized(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }
}
