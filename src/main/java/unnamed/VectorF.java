/*
 * A mutable pair of float coordinates with value equality and a readable toString.
 */
package unnamed;

public final class VectorF {
    public float coordX;
    public float coordY;

    @Override
    public String toString() {
        return new StringBuilder().append("VectorF(x=").append(this.coordX).append(", y=").append(this.coordY).append(")").toString();
    }

    @Override
    public int hashCode() {
        // Bit-based hashing matches Float.compare in equals: NaN equals NaN while 0.0 and -0.0
        // differ, so equal vectors always share a hash.
        int hashCode = Float.floatToIntBits(this.coordX);
        return hashCode * 31 + Float.floatToIntBits(this.coordY);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VectorF)) {
            return false;
        }
        VectorF other = (VectorF) obj;
        if (Float.compare(this.coordX, other.coordX) != 0) {
            return false;
        }
        return Float.compare(this.coordY, other.coordY) == 0;
    }
}
