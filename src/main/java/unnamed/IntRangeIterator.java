/*
 * Iterates integers from a start toward an end by a fixed step, counting down when the step is not
 * positive, and yields each value as a boxed Integer.
 */
package unnamed;

import java.util.Iterator;

public final class IntRangeIterator implements Iterator, CollectionMarker {
    public final int step;
    public final int end;
    public boolean hasMore;
    public int next;

    public IntRangeIterator(int n, int n2, int n3) {
        this.step = n3;
        this.end = n2;
        // An empty range, with the start past the end for the step's direction, sets hasMore false
        // and parks next at end.
        boolean greater = n3 > 0 ? n <= n2 : n >= n2;
        this.hasMore = greater;
        this.next = greater ? n : n2;
    }

    @Override
    public final boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public final Object next() {
        int n = this.next;
        int n2 = this.end;
        // Reaching end returns it once and clears hasMore; for (1, 5, 2) the values are 1, 3, 5. A
        // further call reports no such element and returns null.
        boolean anonymous = n == n2;
        if (anonymous) {
            boolean last = this.hasMore;
            if (last) {
                this.hasMore = false;
            } else {
                ErrorReporter.reportNoSuchElement();
                return null;
            }
        } else {
            int increment = this.step;
            this.next = n + increment;
        }
        return n;
    }

    @Override
    public final void remove() {
        UnsupportedOperationException unsupportedOperationException = new UnsupportedOperationException("Operation is not supported for read-only collection");
        throw unsupportedOperationException;
    }
}
