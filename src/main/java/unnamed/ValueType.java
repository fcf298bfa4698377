package unnamed;

/**
 * The type the elements of a collection are read as.
 */
public final class ValueType {
    public final Class javaClass;

    public ValueType(Class javaClass) {
        this.javaClass = javaClass;
    }
}
