package unnamed;

import java.util.Comparator;

/**
 * A comparator of sorted sets; NATURAL orders elements by their own compareTo.
 */
public final class Ordering implements Comparator {
    public static final Ordering NATURAL = new Ordering();

    @Override
    public final int compare(Object left, Object right) {
        return ((Comparable) left).compareTo(right);
    }
}
