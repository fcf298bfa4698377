package unnamed;

import java.util.Comparator;

/**
 * The natural order of comparable keys (the JSON binder's key order).
 */
public final class ListOrdering implements Comparator {
    @Override
    public int compare(Object a, Object b) {
        return ((Comparable) a).compareTo(b);
    }
}
