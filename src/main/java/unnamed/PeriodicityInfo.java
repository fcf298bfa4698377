/*
 * Immutable pair of repeat and flex intervals in milliseconds, with value equality over both
 * fields, a hash that combines both longs and a readable string form.
 */
package unnamed;

public final class PeriodicityInfo {
    public final long repeatIntervalMillis;
    public final long flexIntervalMillis;

    public PeriodicityInfo(long l, long l2) {
        this.repeatIntervalMillis = l;
        this.flexIntervalMillis = l2;
    }

    @Override public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        // Compares runtime classes; because the class is final, this is an exact type check.
        if (!PeriodicityInfo.class.equals(object.getClass())) {
            return false;
        }
        PeriodicityInfo other = (PeriodicityInfo) object;
        return other.repeatIntervalMillis == this.repeatIntervalMillis && other.flexIntervalMillis == this.flexIntervalMillis;
    }

    @Override public final int hashCode() {
        long l = this.repeatIntervalMillis;
        long l2 = this.flexIntervalMillis;
        // Each long is folded to an int (high 32 bits XOR low 32 bits) and the two are combined as
        // 31*h1+h2, so repeat 1000 and flex 0 give 31000.
        return (int) (l ^ l >>> 32) * 31 + (int) (l2 ^ l2 >>> 32);
    }

    @Override public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("PeriodicityInfo{repeatIntervalMillis=");
        stringBuilder.append(this.repeatIntervalMillis);
        stringBuilder.append(", flexIntervalMillis=");
        stringBuilder.append(this.flexIntervalMillis);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
