/*
 * Unbounded multi-producer queue of Runnables built from a chain of LockFreeNode blocks. The
 * volatile field points at the current block, and every operation works on that block. When the
 * block signals it can no longer serve, the operation swings the pointer to block.next() with
 * compare-and-set and retries. close() marks the queue so that later addLast calls report failure.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class LockFreeQueue {

    // Accessed through the field updater below
    private volatile Object _cur$volatile;
    public static final AtomicReferenceFieldUpdater updater;

    static {

        AtomicReferenceFieldUpdater fieldUpdater = AtomicReferenceFieldUpdater.newUpdater(
                LockFreeQueue.class,
                Object.class,
                "_cur$volatile");

        updater = fieldUpdater;

    }


    public LockFreeQueue() {

        this._cur$volatile = new LockFreeNode(8, false);

    }

    public final boolean addLast(Runnable runnable) {

        while (true) {

            AtomicReferenceFieldUpdater updater = LockFreeQueue.updater;
            LockFreeNode currentBlock = (LockFreeNode) updater.get(this);
            int result = currentBlock.addLast(runnable);

            // Result 0 means the runnable was stored in this block, and 2 means the queue is
            // closed. Result 1 moves on to the next block, and any other value retries on the same
            // block.
            if (result == 0) {
                return true;

            }

            if (result != 1) {

                if (result == 2) return false;

                continue;

            }

            LockFreeNode newBlock = currentBlock.next();
            // Retries the swing until it succeeds or another thread has already moved the pointer
            // off this block. Either way the outer loop then reads the new current block.
            while (!updater.compareAndSet(this, currentBlock, newBlock) && updater.get(this) == currentBlock) {
            }

        }

    }

    public final void close() {
        while (true) {

            AtomicReferenceFieldUpdater updater = LockFreeQueue.updater;
            LockFreeNode currentBlock = (LockFreeNode) updater.get(this);
            // Repeats on successive blocks until a block's close() reports true.
            if (currentBlock.close()) {
                return;

            }

            LockFreeNode newBlock = currentBlock.next();
            while (!updater.compareAndSet(this, currentBlock, newBlock) && updater.get(this) == currentBlock) {
            }
        }

    }

    public final int size() {

        LockFreeNode block = (LockFreeNode) updater.get(this);
        block.getClass();
        long combined = LockFreeNode.stateUpdater.get(block);

        // Tail index in the upper bits, head index in the lower 30 bits
        return 0x3fffffff & ((int) ((combined & 0xfffffffc0000000L) >> 30) - (int) (0x3fffffffL & combined));

    }

    public final Object removeFirstOrNull() {

        while (true) {

            AtomicReferenceFieldUpdater updater = LockFreeQueue.updater;
            LockFreeNode block = (LockFreeNode) updater.get(this);

            Object e = block.removeFirstOrNull();
            // Any value other than the FROZEN sentinel, including null, is returned. FROZEN means
            // this block is finished and the next block must be tried.
            if (e != LockFreeNode.FROZEN) {

                return e;

            }

            LockFreeNode newBlock = block.next();
            while (!updater.compareAndSet(this, block, newBlock) && updater.get(this) == block) {
            }

        }

    }

}
