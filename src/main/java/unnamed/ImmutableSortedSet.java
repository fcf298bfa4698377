/*
 * Keeps a list and a comparator and answers contains by binary search. Results hold only when
 * elements is already sorted by that comparator. Iteration runs over an unmodifiable view, so
 * remove through the iterator throws.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * An immutable set whose distinct elements are kept sorted by its comparator.
 */
public final class ImmutableSortedSet extends AbstractSet {
    public static final ImmutableSortedSet EMPTY = new ImmutableSortedSet(ImmutableObjectList.EMPTY, Ordering.NATURAL);

    public final List elements;
    public final Comparator comparator;

    public ImmutableSortedSet(List elements, Comparator comparator) {
        this.elements = elements;
        this.comparator = comparator;
    }

    @Override
    public final Iterator iterator() {
        return Collections.unmodifiableList(this.elements).iterator();
    }

    @Override
    public final int size() {
        return this.elements.size();
    }

    @Override
    public final boolean contains(Object o) {
        // Null is rejected first, so contains(null) returns false without reaching the comparator.
        return o != null && Collections.binarySearch(this.elements, o, this.comparator) >= 0;
    }
}
