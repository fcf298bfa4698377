/*
 * Immutable pair of double coordinates with value equality, a matching hash and a readable text
 * form.
 */
package unnamed;

public final class DoublePoint {
    public final double x;
    public final double y;

    public DoublePoint(double x, double y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Class cls = null;
        if (obj != null) {
            cls = obj.getClass();
        }
        // Equality needs the exact DoublePoint class and compares both coordinates with ==, so
        // there is no tolerance for rounding.
        if (DoublePoint.class.equals(cls)) {
            DoublePoint doublePoint = (DoublePoint) obj;
            if (this.x == doublePoint.x && this.y == doublePoint.y) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each coordinate's 64 bits are folded to 32 by XOR of the two halves, then combined as x
        // times 31 plus y.
        long doubleToLongBits = Double.doubleToLongBits(this.x);
        long doubleToLongBits2 = Double.doubleToLongBits(this.y);
        return ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32))) * 31 + ((int) (doubleToLongBits2 ^ (doubleToLongBits2 >>> 32)));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Point(x=");
        sb.append(this.x);
        sb.append(", y=");
        sb.append(this.y);
        sb.append(')');
        return sb.toString();
    }
}
