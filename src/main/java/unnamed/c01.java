package unnamed;

/**
 * Argument checks.
 */
public final class c01 {
    public static void l(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
    }
}
