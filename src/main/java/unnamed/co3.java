package unnamed;

import java.util.AbstractList;

/**
 * An immutable list that may be a view of elements d() up to e() of a backing array c(); changing
 * it throws UnsupportedOperationException.
 */
public abstract class co3 extends AbstractList {
    /** The kind its subclass gives; 0 for a plain list. */
    public final int kind;

    public co3(int kind) {
        this.kind = kind;
    }

    /** The backing array. */
    public abstract Object[] c();

    /** Index of the first element in the backing array. */
    public abstract int d();

    /** Index just past the last element in the backing array. */
    public abstract int e();

    /** A view of the elements fromIndex up to toIndex, sharing this list's elements. */
    @Override
    public co3 subList(int fromIndex, int toIndex) {
        b23.M(fromIndex, toIndex, size());
        return new ImmutableSubList(this, fromIndex, toIndex - fromIndex);
    }
}
