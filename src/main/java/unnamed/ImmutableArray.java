package unnamed;

import java.util.AbstractList;

/**
 * An immutable list that may be backed by a part of an array: elements getOffset() up to
 * getLength() of internalArray(). Changing it throws UnsupportedOperationException.
 */
public abstract class ImmutableArray extends AbstractList {
    /** Copies the elements to the start of the array and returns how many were copied. */
    public abstract int copyInto(Object[] array);

    /** The backing array, or null when the list has none. */
    public abstract Object[] internalArray();

    /** Index just past the last element in the backing array. */
    public abstract int getLength();

    /** Index of the first element in the backing array. */
    public abstract int getOffset();

    /** Whether the list covers only part of a larger backing array. */
    public abstract boolean isPartial();
}
