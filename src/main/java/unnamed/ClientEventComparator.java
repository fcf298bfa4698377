/*
 * Encoder singleton whose a method rejects every value, throwing NullPointerException for null and
 * ClassCastException otherwise.
 */
package unnamed;

public final class ClientEventComparator implements ObjectEncoder {
    public static final ClientEventComparator INSTANCE = new ClientEventComparator();

    static {
        // Runs once, when the class is initialized; the value it returns is not kept.
        Registry.of("messagingClientEventExtension");
    }

    @Override
    public final void a(Object value, Object target) {
        value.getClass();
        throw new ClassCastException();
    }
}
