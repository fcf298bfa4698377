/*
 * A shared supplier whose get returns the value held by its Lazy, cast to MeasurementFlags2.
 */
package unnamed;

public final class SingletonSupplier implements ValueSupplier {
    public static final SingletonSupplier INSTANCE = new SingletonSupplier();
    public final Lazy lazy = new Lazy(new MeasurementFlags2());

    @Override
    public final Object get() {
        return (MeasurementFlags2) lazy.value;
    }
}
