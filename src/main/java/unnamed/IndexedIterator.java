/*
 * Walks a MigrationList through get with a cursor that sits between elements. next reads at the
 * cursor and then moves it up; previous moves it down and then reads there. The list's size is
 * read again on each call. remove, set and add always throw.
 */
package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * Read-only list iterator over a MigrationList by index.
 */
public final class IndexedIterator implements ListIterator {
    public final MigrationList list;
    public int position;

    public IndexedIterator(MigrationList list, int position) {
        // The start may equal size, which places the iterator at the end, but it may not be
        // negative or exceed size.
        IndexChecks.checkPositionIndexes(position, position, list.size());
        this.list = list;
        this.position = position;
    }

    @Override
    public boolean hasNext() {
        return this.position < this.list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return this.list.get(this.position++);
    }

    @Override
    public boolean hasPrevious() {
        return this.position > 0;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // At position 2, previous returns element 1 and leaves the cursor at 1, so a following
        // next returns that same element again.
        return this.list.get(--this.position);
    }

    @Override
    public int nextIndex() {
        return this.position;
    }

    @Override
    public int previousIndex() {
        return this.position - 1;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void set(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(Object o) {
        throw new UnsupportedOperationException();
    }
}
