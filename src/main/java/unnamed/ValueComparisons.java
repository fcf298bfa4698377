package unnamed;

/**
 * Null-safe natural ordering: null sorts before any value, two nulls are equal.
 */
public final class ValueComparisons {
    public static int compareValues(Comparable a, Comparable b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return a.compareTo(b);
    }
}
