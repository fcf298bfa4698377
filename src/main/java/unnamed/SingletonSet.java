/*
 * Immutable set holding exactly one non-null element. It answers size, contains, hashCode,
 * iteration and toString straight from that element, with no backing array.
 */
package unnamed;

import java.util.Objects;

public final class SingletonSet extends ImmutableSetBase {
    public final transient Object element;

    public SingletonSet(final Object object) {
        Objects.requireNonNull(object);
        element = object;
    }

    @Override
    public final MigrationList createAsList() {
        final ImmutableArrayBuilder empty = MigrationList.EMPTY;
        final Object[] array = {element};
        b23.checkElements(1, array);
        return MigrationList.fromArray(1, array);
    }

    @Override
    public final int copyIntoArray(final Object[] a) {
        // Always writes slot 0 and returns 1, the number of elements written; the caller's array
        // must have at least one slot.
        a[0] = element;
        return 1;
    }

    @Override
    public final boolean contains(final Object o) {
        // Relies on the element's equals, so a null query gives false under the equals contract.
        return element.equals(o);
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final h33 iterator() {
        return new SingletonIterator(element);
    }

    @Override
    public final int hashCode() {
        // A one-element set's hash is its element's hash, as the Set contract requires.
        return element.hashCode();
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        final String string = element.toString();
        // The capacity is the element's text length plus two brackets; for example, "abc" gives 5
        // and produces "[abc]".
        return new StringBuilder(String.valueOf(string).length() + 2).append('[').append(string).append(']').toString();
    }
}
