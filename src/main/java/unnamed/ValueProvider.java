/*
 * A shared singleton whose getValue returns AndroidApiCompat.getExtensionVersionAdServices on each
 * call.
 */
package unnamed;

public final class ValueProvider {
    public static final ValueProvider INSTANCE = new ValueProvider();

    public final int getValue() {
        return AndroidApiCompat.getExtensionVersionAdServices();
    }
}
