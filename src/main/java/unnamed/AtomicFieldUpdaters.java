/*
 * Performs compare-and-set and ordered writes on FutureBase, WaiterNode and ListenerNode fields
 * through five AtomicReferenceFieldUpdater instances supplied to the constructor, one per field.
 * The three cas methods share one retry loop, and the two set methods use lazySet.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicFieldUpdaters extends BitmapDescriptorFactoryUtil {

    public final AtomicReferenceFieldUpdater threadField;
    public final AtomicReferenceFieldUpdater nextField;
    public final AtomicReferenceFieldUpdater prevField;
    public final AtomicReferenceFieldUpdater firstField;
    public final AtomicReferenceFieldUpdater stateField;

    public AtomicFieldUpdaters(AtomicReferenceFieldUpdater threadField, AtomicReferenceFieldUpdater nextField, AtomicReferenceFieldUpdater prevField, AtomicReferenceFieldUpdater firstField, AtomicReferenceFieldUpdater stateField) {
        this.threadField = threadField;
        this.nextField = nextField;
        this.prevField = prevField;
        this.firstField = firstField;
        this.stateField = stateField;
    }

    /**
     * Retries compareAndSet while the field still holds expect and returns false as soon as it
     * holds something else, so true means this call installed update. The comparison is by
     * reference identity, as AtomicReferenceFieldUpdater does it.
     */
    @Override
    public final boolean casFirst(FutureBase sync, ListenerNode expect, ListenerNode update) {
        AtomicReferenceFieldUpdater<FutureBase, ListenerNode> updater = this.firstField;
        while (!updater.compareAndSet(sync, expect, update)) {
            if (updater.get(sync) != expect) {
                return false;
            }
        }
        return true;
    }

    /**
     * Same retry loop as casFirst, applied to the prev field.
     */
    @Override
    public final boolean casPrev(FutureBase sync, WaiterNode expect, WaiterNode update) {
        AtomicReferenceFieldUpdater<FutureBase, WaiterNode> updater = this.prevField;
        while (!updater.compareAndSet(sync, expect, update)) {
            if (updater.get(sync) != expect) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean casState(FutureBase sync, Object expect, Object update) {
        AtomicReferenceFieldUpdater<FutureBase, Object> updater = this.stateField;
        while (!updater.compareAndSet(sync, expect, update)) {
            if (updater.get(sync) != expect) {
                return false;
            }
        }
        return true;
    }

    /**
     * lazySet gives an ordered store without the full fence of a volatile write: earlier writes by
     * this thread become visible no later than this one.
     */
    @Override
    public final void setNext(WaiterNode node, WaiterNode val) {
        this.nextField.lazySet(node, val);
    }

    @Override
    public final void setThread(WaiterNode node, Thread val) {
        this.threadField.lazySet(node, val);
    }
}
