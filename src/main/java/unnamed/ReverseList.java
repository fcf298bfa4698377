/*
 * Presents a backing list in reverse order. Reads and writes go straight to the backing list after
 * their indexes are mirrored, and the size always equals the backing list's size.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class ReverseList extends AbstractList {
    public final List delegate;

    public ReverseList(List delegate) {
        delegate.getClass();
        this.delegate = delegate;
    }

    // Maps a position in this view to the matching position in the backing list
    public final int reverseIndex(int index) {
        // Position indexes run from 0 to size inclusive; with size 5, position 0 maps to 5 and
        // position 5 to 0, so adding at view position 0 appends to the backing list.
        int size = this.delegate.size();
        JsonParser.checkPositionIndex(index, size);
        return size - index;
    }

    @Override
    public final void add(int index, Object element) {
        this.delegate.add(reverseIndex(index), element);
    }

    @Override
    public final void clear() {
        this.delegate.clear();
    }

    @Override
    public final Object get(int index) {
        List list = this.delegate;
        int size = list.size();
        JsonParser.checkElementIndex(index, size);
        // Element indexes use size - 1 - index once the index has been checked against size; with
        // size 5, view index 0 reads backing index 4.
        return list.get((size - 1) - index);
    }

    @Override
    public final Iterator iterator() {
        return listIterator();
    }

    @Override
    public final ListIterator listIterator(int index) {
        index = reverseIndex(index);
        // The backing iterator starts at the mapped position, so view position 0 starts at the
        // backing list's end.
        return new ReversedListIterator(this, this.delegate.listIterator(index));
    }

    @Override
    public final Object remove(int index) {
        List list = this.delegate;
        int size = list.size();
        JsonParser.checkElementIndex(index, size);
        return list.remove((size - 1) - index);
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        // Range removal is done by clearing the sublist that subList below returns for the same
        // bounds.
        subList(fromIndex, toIndex).clear();
    }

    @Override
    public final Object set(int index, Object element) {
        List list = this.delegate;
        int size = list.size();
        JsonParser.checkElementIndex(index, size);
        return list.set((size - 1) - index, element);
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        List list = this.delegate;
        JsonParser.checkPositionIndexes(fromIndex, toIndex, list.size());
        // The bounds swap, so view range [from, to) covers backing range [size - to, size - from).
        // For example, with size 5, subList(1, 3) takes backing indexes 2 and 3 and reverses them,
        // so view position 1 is backing index 3.
        return JsonParser.reverse(list.subList(reverseIndex(toIndex), reverseIndex(fromIndex)));
    }
}
