/*
 * Walks the set's values array up to set.size; index points at the next element, and canRemove
 * allows one remove per call of next.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks an ArraySet by index; remove takes out the element last returned.
 */
public final class ArraySetIterator implements Iterator {
    public final ArraySet set;
    public int index;
    public boolean canRemove;

    public ArraySetIterator(ArraySet set) {
        this.set = set;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.set.size;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object value = this.set.values[this.index];
        this.index++;
        this.canRemove = true;
        return value;
    }

    @Override
    public final void remove() {
        if (!this.canRemove) {
            throw new IllegalStateException("Call next() before removing an element.");
        }
        // After next returns slot 2, index is 3; remove steps back to 2 and removes that slot, so
        // the next call reads slot 2 again.
        this.index--;
        this.set.removeAt(this.index);
        this.canRemove = false;
    }
}
