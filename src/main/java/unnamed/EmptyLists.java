package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Shared empty lists: EMPTY for plain lists, EMPTY_LIST for a message's repeated field, which is
 * replaced by a mutable slice before anything is added.
 */
public final class EmptyLists {
    public static final List EMPTY = Collections.emptyList();
    public static final SlicedList EMPTY_LIST = new EmptySlice();

    // The shared empty list: read-only, its slice is a new mutable list.
    public static final class EmptySlice extends AbstractList implements SlicedList {
        @Override
        public Object get(int index) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: 0");
        }

        @Override
        public int size() {
            return 0;
        }

        @Override
        public SlicedList slice(int capacity) {
            return new ArraySlice(capacity);
        }
    }

    // An array-backed list whose slice is a mutable copy with room for the given number of items.
    public static final class ArraySlice extends ArrayList implements SlicedList {
        public ArraySlice(int capacity) {
            super(capacity);
        }

        public ArraySlice(Collection items, int capacity) {
            super(Math.max(capacity, items.size()));
            addAll(items);
        }

        @Override
        public SlicedList slice(int capacity) {
            return new ArraySlice(this, capacity);
        }
    }
}
