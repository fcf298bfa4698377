package unnamed;

import java.util.AbstractList;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * An immutable list (the library's copy of Guava's ImmutableList). Lists over an array share it:
 * backingArray with the range [arrayStart, arrayEnd).
 */
public abstract class MigrationList extends AbstractList implements RandomAccess {
    public static final ImmutableArrayBuilder EMPTY = new ImmutableArrayBuilder(new Object[0], 0);
    public static final IndexedIterator EMPTY_ITERATOR = new IndexedIterator(EMPTY, 0);

    /** A list over the first length elements of array, which it keeps without copying. */
    public static MigrationList fromArray(int length, Object[] array) {
        return length == 0 ? EMPTY : new ImmutableArrayBuilder(array, length);
    }

    /** The array the elements are kept in, or null when the list has none. */
    public Object[] backingArray() {
        return null;
    }

    public int arrayStart() {
        throw new UnsupportedOperationException();
    }

    public int arrayEnd() {
        throw new UnsupportedOperationException();
    }

    /** Whether the list is a view of a larger one. */
    public abstract boolean isPartialView();

    @Override
    public MigrationList subList(int from, int to) {
        IndexChecks.checkPositionIndexes(from, to, size());
        int length = to - from;
        if (length == size()) {
            return this;
        }
        return length == 0 ? EMPTY : new SubList(this, from, length);
    }

    @Override
    public ListIterator listIterator(int index) {
        return new IndexedIterator(this, index);
    }
}
