/*
 * Walks one of two set kinds by position. For kind 0 it yields the RangeSet owner's values from
 * the start index up to, but excluding, the end index; for every other kind it steps through the
 * words of the BitArraySet behind a SetWrapper, up to its size, and turns each word's low five
 * bits into an element through valueAt. Removal is not supported for either kind.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

public final class SetIterator implements Iterator {
    /**
     * Counts elements already returned; next advances it and hasNext compares it with the element
     * count.
     */
    public int index = 0;
    public final int kind;
    public final AbstractSet set;

    public SetIterator(AbstractSet set, int kind) {
        this.kind = kind;
        this.set = set;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        int kind = this.kind;
        boolean result = false;
        AbstractSet abstractSet = this.set;
        switch (kind) {
            case 0:
                int index = this.index;
                RangeSet rangeSet = (RangeSet) abstractSet;
                // Element count is end minus start: start 3 and end 7 give four elements, read
                // from values[3] to values[6].
                if (index < rangeSet.getEndIndex() - rangeSet.getStartIndex()) {
                    result = true;
                }
                return result;
            default:
                BitArraySet baseBitSet = (BitArraySet) ((SetWrapper) abstractSet).backing;
                if (this.index < baseBitSet.size) {
                    result = true;
                }
                return result;
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        Object valueAt;
        int kind = this.kind;
        AbstractSet abstractSet = this.set;
        switch (kind) {
            case 0:
                int index = this.index;
                RangeSet rangeSet = (RangeSet) abstractSet;
                if (index < rangeSet.getEndIndex() - rangeSet.getStartIndex()) {
                    IntRangeOwner range = rangeSet.owner;
                    int startIndex = rangeSet.getStartIndex() + index;
                    int current = this.index;
                    this.index = current + 1;
                    valueAt = range.values[startIndex];
                } else {
                    ErrorReporter.reportUnreachable();
                    valueAt = null;
                }
                return (Object) valueAt;
            default:
                int position = this.index;
                this.index = position + 1;
                BitArraySet baseBitSet = (BitArraySet) ((SetWrapper) abstractSet).backing;
                // This branch does not check the index against size first, so it relies on the
                // caller having called hasNext.
                return baseBitSet.valueAt(baseBitSet.words[position] & 31);
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }
}
