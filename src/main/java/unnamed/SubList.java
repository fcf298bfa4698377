/*
 * Window onto a backing MigrationList that stores only an offset and a size. Reads, nested
 * sub-lists and the backing array range are all shifted by offset into the backing list, so no
 * elements are copied. Indices are checked against this view's size before the shift.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

/**
 * View of the range {@code [offset, offset + size)} of a backing list.
 */
public final class SubList extends MigrationList {
    public final transient int size;
    public final MigrationList backingList;
    public final transient int offset;

    /**
     * Nothing here checks offset or size against the backing list, so callers must pass a range
     * that lies inside it.
     */
    public SubList(MigrationList list, int offset, int size) {
        this.backingList = list;
        this.offset = offset;
        this.size = size;
    }

    @Override
    public final Object[] backingArray() {
        return this.backingList.backingArray();
    }

    @Override
    public final int arrayEnd() {
        // Example: if the backing list starts at array index 4, offset 2 and size 3 give
        // arrayStart 6 and arrayEnd 9.
        return this.backingList.arrayStart() + this.offset + this.size;
    }

    @Override
    public final int arrayStart() {
        return this.backingList.arrayStart() + this.offset;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final Object get(int i) {
        IndexChecks.checkElementIndex(i, this.size);
        // After the check against size, index i maps to backing index i + offset: with offset 2,
        // get(0) reads backing element 2.
        return this.backingList.get(i + this.offset);
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final MigrationList subList(int i, int i2) {
        IndexChecks.checkPositionIndexes(i, i2, this.size);
        // Nested sub-lists are cut from the backing list directly, so views do not stack:
        // subList(1, 3) on a view with offset 2 becomes backing subList(3, 5).
        return this.backingList.subList(i + this.offset, i2 + this.offset);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }
}
