/*
 * Key where every EmptyKey equals every other, all sharing one hash code.
 */
package unnamed;

public final class EmptyKey extends AbstractValue {
    public static final EmptyKey INSTANCE = new EmptyKey();

    @Override
    public boolean equals(Object o) {
        return o instanceof EmptyKey;
    }

    @Override
    public int hashCode() {
        return EmptyKey.class.hashCode();
    }
}
