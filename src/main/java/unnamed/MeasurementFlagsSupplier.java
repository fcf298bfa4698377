package unnamed;

/**
 * Shared instance whose MeasurementFlags is created once, in the constructor.
 */
public final class MeasurementFlagsSupplier implements nt2 {
    public static final MeasurementFlagsSupplier INSTANCE = new MeasurementFlagsSupplier();
    public final qt2 supplier;

    public MeasurementFlagsSupplier() {
        this.supplier = new qt2(new MeasurementFlags());
    }

    @Override
    public final Object get() {
        return (MeasurementFlags) this.supplier.value;
    }
}
