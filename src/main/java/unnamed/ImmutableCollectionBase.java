package unnamed;

import java.util.AbstractList;

/**
 * An immutable list backed by elements getOffset() up to getLength() of getArray(); changing it
 * throws UnsupportedOperationException.
 */
public abstract class ImmutableCollectionBase extends AbstractList {
    /** The kind its subclass gives; 0 for a plain list. */
    public final int kind;

    public ImmutableCollectionBase(int kind) {
        this.kind = kind;
    }

    /** The backing array. */
    public abstract Object[] getArray();

    /** Index of the first element in the backing array. */
    public abstract int getOffset();

    /** Index just past the last element in the backing array. */
    public abstract int getLength();

    /** Copies the elements to the start of dest and returns how many were copied. */
    public abstract int copyInto(Object[] dest);
}
