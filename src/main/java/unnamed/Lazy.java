package unnamed;

/**
 * A value made once, on first use, by its initializer; or a value given at once.
 */
public final class Lazy {
    public LazyValueSupplier initializer;
    public Object value;

    public Lazy(LazyValueSupplier initializer) {
        this.initializer = initializer;
    }

    public Lazy(Object value) {
        this.value = value;
    }

    public final synchronized Object getValue() {
        if (initializer != null) {
            value = initializer.get();
            initializer = null;
        }
        return value;
    }
}
