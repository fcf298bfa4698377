/*
 * Wraps an array and a count so the list holds elements 0 to size-1. The array is stored without
 * copying, so later writes to it show through the list.
 */
package unnamed;

/**
 * The immutable list over the first size elements of an array (Guava's RegularImmutableList).
 */
public final class ImmutableArrayBuilder extends MigrationList {
    public final transient Object[] array;
    public final transient int size;

    public ImmutableArrayBuilder(Object[] array, int size) {
        this.array = array;
        this.size = size;
    }

    @Override
    public Object[] backingArray() {
        return this.array;
    }

    @Override
    public int arrayStart() {
        return 0;
    }

    @Override
    public int arrayEnd() {
        return this.size;
    }

    @Override
    public boolean isPartialView() {
        return false;
    }

    @Override
    public Object get(int i) {
        // The index is checked against size, not against the array's length, so slots past size
        // stay hidden.
        IndexChecks.checkElementIndex(i, this.size);
        return this.array[i];
    }

    @Override
    public int size() {
        return this.size;
    }
}
