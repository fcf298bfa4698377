/*
 * Walks owner from index 0 up to owner.getSize(), reading each element with owner.get. The size is
 * checked on every call, so the iterator follows the owner's current size.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates a read-only collection by index; remove is not supported.
 */
public abstract class AbstractReadOnlyIterator implements Iterator {
    public final ReadOnlyCollection owner;
    public int index;

    public AbstractReadOnlyIterator(ReadOnlyCollection owner) {
        this.owner = owner;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.owner.getSize();
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // The element at the old index is returned, and index then points to the next one.
        int i = this.index;
        this.index = i + 1;
        return this.owner.get(i);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
