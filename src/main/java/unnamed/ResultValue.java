/*
 * Wraps one value of any type. Two instances are equal when AppUtils.areEqual matches their
 * values, and the hash code is the value's hash or 0 for null. toString prints "Value(x)" unless
 * the value is a pr, which prints itself.
 */
package unnamed;

public final class ResultValue {
    public static final qr Companion = new qr();
    public static final rr NO_VALUE = new rr();
    public final Object value;

    public ResultValue(Object obj) {
        this.value = obj;
    }

    /**
     * Any object that is not a ResultValue is unequal, even one equal to the wrapped value.
     */
    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ResultValue) && AppUtils.areEqual(this.value, ((ResultValue) obj).value);
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    /**
     * For example, wrapping 5 prints "Value(5)", and wrapping null prints "Value(null)".
     */
    @Override
    public final String toString() {
        Object obj = this.value;
        if (!(obj instanceof pr)) {
            return "Value(" + obj + ')';
        }
        return obj.toString();
    }
}
