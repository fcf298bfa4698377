package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

/**
 * One block of a LockFreeQueue: a ring of capacity slots (a power of two). The state packs the
 * head index (bits 0-29), the tail index (bits 30-59), a frozen bit and a closed bit. A full block
 * freezes: addLast then gives 1 and removeFirstOrNull gives FROZEN, and the queue goes on in next(),
 * a larger block holding the elements left. addLast gives 0 when added and 2 once closed.
 */
public final class LockFreeNode {
    /** Returned by removeFirstOrNull of a frozen block. */
    public static final Object FROZEN = new Object();

    public static final long HEAD_MASK = 0x3fffffffL;
    public static final long TAIL_MASK = 0xfffffffc0000000L;
    public static final long FROZEN_BIT = 1L << 60;
    public static final long CLOSED_BIT = 1L << 61;

    public static final AtomicLongFieldUpdater stateUpdater =
            AtomicLongFieldUpdater.newUpdater(LockFreeNode.class, "state");

    public volatile long state;
    public final int capacity;
    public final int mask;
    public final boolean singleConsumer;
    public final Object[] slots;
    public LockFreeNode nextBlock;

    public LockFreeNode(int capacity, boolean singleConsumer) {
        this.capacity = capacity;
        this.mask = capacity - 1;
        this.singleConsumer = singleConsumer;
        this.slots = new Object[capacity];
    }

    public final synchronized int addLast(Object element) {
        long s = state;
        if ((s & CLOSED_BIT) != 0) {
            return 2;
        }
        if ((s & FROZEN_BIT) != 0) {
            return 1;
        }
        int head = (int) (s & HEAD_MASK);
        int tail = (int) ((s & TAIL_MASK) >> 30);
        // One slot stays free, so a full ring is told apart from an empty one.
        if (((tail + 2) & mask) == (head & mask)) {
            stateUpdater.set(this, s | FROZEN_BIT);
            return 1;
        }
        slots[tail & mask] = element;
        stateUpdater.set(this, (s & ~TAIL_MASK) | ((long) ((tail + 1) & (int) HEAD_MASK) << 30));
        return 0;
    }

    public final synchronized Object removeFirstOrNull() {
        long s = state;
        if ((s & FROZEN_BIT) != 0) {
            return FROZEN;
        }
        int head = (int) (s & HEAD_MASK);
        int tail = (int) ((s & TAIL_MASK) >> 30);
        if ((head & mask) == (tail & mask)) {
            return null;
        }
        Object element = slots[head & mask];
        slots[head & mask] = null;
        stateUpdater.set(this, (s & ~HEAD_MASK) | ((head + 1) & HEAD_MASK));
        return element;
    }

    /** Closes this block; false when it is frozen, so the close must go to next(). */
    public final synchronized boolean close() {
        long s = state;
        if ((s & CLOSED_BIT) != 0) {
            return true;
        }
        if ((s & FROZEN_BIT) != 0) {
            return false;
        }
        stateUpdater.set(this, s | CLOSED_BIT);
        return true;
    }

    /** Freezes this block and gives the block that follows it, made once with the elements left. */
    public final synchronized LockFreeNode next() {
        long s = state | FROZEN_BIT;
        stateUpdater.set(this, s);
        if (nextBlock == null) {
            LockFreeNode block = new LockFreeNode(capacity * 2, singleConsumer);
            int head = (int) (s & HEAD_MASK);
            int tail = (int) ((s & TAIL_MASK) >> 30);
            int count = 0;
            for (int i = head; (i & mask) != (tail & mask); i++) {
                block.slots[count++] = slots[i & mask];
            }
            block.state = ((long) count << 30) | (s & CLOSED_BIT);
            nextBlock = block;
        }
        return nextBlock;
    }
}
