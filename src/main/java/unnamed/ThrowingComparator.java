/*
 * Encoder singleton whose a method always throws, and whose class initialization calls Registry.of
 * once.
 */
package unnamed;

public final class ThrowingComparator implements ObjectEncoder {
    public static final ThrowingComparator INSTANCE = new ThrowingComparator();

    static {
        Registry.of("clsId");
    }

    @Override
    public final void a(Object value, Object target) {
        value.getClass();
        throw new ClassCastException();
    }
}
