/*
 * Shared single instance whose get returns the Lazy's value cast to MeasurementFlags; the Lazy is
 * built once from a new MeasurementFlags.
 */
package unnamed;

public final class MeasurementFlagsSupplier implements Supplier {
    public static final MeasurementFlagsSupplier INSTANCE = new MeasurementFlagsSupplier();
    public final Lazy supplier;

    public MeasurementFlagsSupplier() {
        this.supplier = new Lazy(new MeasurementFlags());
    }

    @Override
    public final Object get() {
        return (MeasurementFlags) this.supplier.value;
    }
}
