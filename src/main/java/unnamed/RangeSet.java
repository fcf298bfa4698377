/*
 * Set view over one slice of owner.elements whose bounds come from owner.offsets. Index -1 covers
 * 0 up to offsets[0], and index i covers offsets[i] up to offsets[i+1]. contains binary-searches
 * the slice, so each slice must be sorted by the comparator used for it.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;

public final class RangeSet extends AbstractSet {
    public final IntRangeOwner owner;
    public final int index;

    public RangeSet(IntRangeOwner owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    public final int getStartIndex() {
        return this.index == -1 ? 0 : owner.offsets[this.index];
    }

    public final int getEndIndex() {
        return owner.offsets[index+1];
    }

    @Override
    public final boolean contains(Object o) {
        int index = this.getStartIndex();
        int endIndex = this.getEndIndex();
        // The slice at -1 is searched with ROOT_COMPARATOR, and every other slice with
        // RangeComparator.COMPARATOR.
        LongOrderComparator longOrderComparator = this.index == -1 ? IntRangeOwner.ROOT_COMPARATOR : RangeComparator.COMPARATOR;
        return Arrays.binarySearch(owner.elements, index, endIndex, o, longOrderComparator) >= 0;
    }

    @Override
    public final Iterator iterator() {
        return new SetIterator(this, 0);
    }

    @Override
    public final int size() {
        // Example: offsets {3, 7} give size 3 for index -1 and size 4 for index 0.
        return this.getEndIndex() - this.getStartIndex();
    }
}
