package unnamed;

/**
 * Supplies a value. Implementations give the body either as get or as getValue; each name answers
 * through the other.
 */
public interface ValueSupplier {
    default Object get() {
        return getValue();
    }

    default Object getValue() {
        return get();
    }
}
