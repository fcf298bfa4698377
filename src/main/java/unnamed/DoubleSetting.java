/*
 * Holds one double-valued setting for PreferenceBase, parsing it from text and falling back to
 * -3.0.
 */
package unnamed;

public final class DoubleSetting extends PreferenceBase {
    /**
     * volatile, so a value stored by setValue on one thread is seen by getValue on another.
     */
    public volatile double data;

    @Override
    public Object defaultValue() {
        return -3.0D;
    }

    @Override
    public Object parse(String serialized) {
        // Text that is not a number throws NumberFormatException, and null throws
        // NullPointerException.
        return Double.parseDouble(serialized);
    }

    @Override
    public Object coerce(Object value) {
        Double doubleFt = (Double) value;
        return doubleFt;
    }

    @Override
    public Object getValue() {
        return this.data;
    }

    @Override
    public void setValue(Object newValue) {
        double temp = ((Double) newValue).doubleValue();
        this.data = temp;
    }

    public DoubleSetting(String serialized, SettingStore ctx) {
        super(serialized, ctx);
    }
}
