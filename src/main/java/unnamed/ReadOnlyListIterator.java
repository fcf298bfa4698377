/*
 * Implements a ListIterator over a read-only collection that can walk in both directions. The
 * position is checked against the collection's size at construction. Backward moves and index
 * queries use the index held by the superclass. Every mutating call throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class ReadOnlyListIterator extends AbstractReadOnlyIterator implements ListIterator {
    public final ReadOnlyCollection collection;

    public ReadOnlyListIterator(ReadOnlyCollection collection, int index) {
        super(collection);
        this.collection = collection;
        // The start index is validated against the current size before it is stored, so iteration
        // begins at a checked position.
        CollectionCompanion.checkPosition(index, collection.getSize());
        this.index = index;
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final Object previous() {
        // Decrements first and then reads, so from index 3 it returns element 2 and leaves the
        // index at 2.
        if (hasPrevious()) {
            int i = this.index - 1;
            this.index = i;
            return this.collection.get(i);
        }
        // Reached at index 0, where no previous element exists.
        ErrorReporter.fail();
        return null;
    }

    @Override
    public final int previousIndex() {
        // Yields -1 at the start, as the ListIterator contract requires.
        return this.index - 1;
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
