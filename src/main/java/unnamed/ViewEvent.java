package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A segment of a concurrent linked list of fixed-size cell arrays, as coroutine channels keep their
 * waiters. Each segment counts its cleared cells; once every cell is cleared it unlinks itself from
 * its neighbours, unless it is the last one.
 */
public abstract class ViewEvent {
    public final long id;
    public volatile ViewEvent prev;
    public volatile ViewEvent next;
    // Cells cleared so far
    public final AtomicInteger cleared = new AtomicInteger();
    // Pointers that still refer to this segment; a segment in use is never removed
    public final AtomicInteger pointers;

    public ViewEvent(long id, ViewEvent prev, int pointers) {
        this.id = id;
        this.prev = prev;
        this.pointers = new AtomicInteger(pointers);
        if (prev != null) {
            prev.next = this;
        }
    }

    /** Number of cells in this segment. */
    public abstract int cellCount();

    /** Called when the waiter in cell index is cancelled. */
    public abstract void processCell(int index, Mapper context);

    public final boolean isRemoved() {
        return this.cleared.get() == cellCount() && this.pointers.get() == 0 && this.next != null;
    }

    /** Counts one more cleared cell and unlinks the segment once all of them are. */
    public final void onCellCleared() {
        if (this.cleared.incrementAndGet() == cellCount()) {
            remove();
        }
    }

    public final void remove() {
        if (!isRemoved()) {
            return;
        }
        ViewEvent before = this.prev;
        ViewEvent after = this.next;
        after.prev = before;
        if (before != null) {
            before.next = after;
        }
    }
}
