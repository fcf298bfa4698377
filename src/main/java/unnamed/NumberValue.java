/*
 * Wraps a Double as a script value, storing null as NaN. Truthiness, the single supported method
 * toString, equality and the text form all derive from that one final field. stringValue builds
 * the text through BigDecimal and a scientific DecimalFormat, then chooses plain or exponent
 * notation from the exponent.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;

public final class NumberValue implements ScriptValue {
    public final Double value;

    public NumberValue(Double d) {
        this.value = d == null ? Double.valueOf(Double.NaN) : d;
    }

    @Override // unnamed.ScriptValue
    public final Double numberValue() {
        return this.value;
    }

    @Override // unnamed.ScriptValue
    public final Boolean booleanValue() {
        Double d = this.value;
        // NaN, 0.0 and -0.0 are false; every other value, infinities included, is true.
        return Boolean.valueOf((Double.isNaN(d.doubleValue()) || d.doubleValue() == 0.0d) ? false : true);
    }

    @Override // unnamed.ScriptValue
    public final Iterator iterator() {
        return null;
    }

    @Override // unnamed.ScriptValue
    public final ScriptValue copy() {
        return new NumberValue(this.value);
    }

    @Override // unnamed.ScriptValue
    public final ScriptValue invoke(String str, MultiRoleHolder multiRoleHolder, ArrayList arrayList) {
        if (!"toString".equals(str)) {
            // Any other method name reports an error such as "5.foo is not a function." and
            // returns null.
            ErrorReporter.report(JsonTokens.concat4(stringValue(), ".", str, " is not a function."));
            return null;
        }
        return new StringHolder(stringValue());
    }

    @Override // unnamed.ScriptValue
    public final String stringValue() {
        Double d = this.value;
        if (Double.isNaN(d.doubleValue())) {
            return "NaN";
        }
        if (Double.isInfinite(d.doubleValue())) {
            return d.doubleValue() > 0.0d ? "Infinity" : "-Infinity";
        }
        BigDecimal valueOf = BigDecimal.valueOf(d.doubleValue());
        BigDecimal bigDecimal;
        // Zero is given scale 0 so that it prints as 0 and not as a scaled zero.
        if (valueOf.signum() == 0) {
            bigDecimal = new BigDecimal(BigInteger.ZERO, 0);
        } else {
            bigDecimal = valueOf.stripTrailingZeros();
        }
        DecimalFormat decimalFormat = new DecimalFormat("0E0");
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        // Enough fraction digits keep every significant digit: 1.5 has precision 2 and scale 1, so
        // one digit is kept, giving 1.5E0.
        decimalFormat.setMinimumFractionDigits(bigDecimal.scale() > 0 ? bigDecimal.precision() - 1 : bigDecimal.scale() - 1);
        String format = decimalFormat.format(bigDecimal);
        int indexOf = format.indexOf("E");
        if (indexOf <= 0) {
            return format;
        }
        // Example: 100.0 strips to 1E+2 and formats as 1E2, whose exponent 2 gives toPlainString
        // "100"; 1.0E-7 formats as 1E-7 and becomes "1e-7".
        int parseInt = Integer.parseInt(format.substring(indexOf + 1));
        // Plain notation for exponents in (-7, 21), scientific notation otherwise
        return ((parseInt >= 0 || parseInt <= -7) && (parseInt < 0 || parseInt >= 21)) ? format.replace("E-", "e-").replace("E", "e+") : bigDecimal.toPlainString();
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof NumberValue) {
            // Double.equals treats NaN as equal to NaN and 0.0 as unequal to -0.0, and hashCode
            // follows the same rule.
            return this.value.equals(((NumberValue) obj).value);
        }
        return false;
    }

    public final int hashCode() {
        return this.value.hashCode();
    }

    public final String toString() {
        return stringValue();
    }
}
