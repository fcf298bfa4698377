/*
 * Runnable whose run does nothing, carrying a Task for its toString and an exclusive owner thread.
 */
package unnamed;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

public final class OwnerSyncRunner extends AbstractOwnableSynchronizer implements Runnable {
    public final Task task;

    public OwnerSyncRunner(Task task) {
        this.task = task;
    }

    /**
     * Static so callers can reach the protected setExclusiveOwnerThread.
     */
    public static void setOwner(OwnerSyncRunner runner, Thread thread) {
        runner.setExclusiveOwnerThread(thread);
    }

    @Override // java.lang.Runnable
    public final void run() {
    }

    @Override
    public final String toString() {
        return this.task.toString();
    }
}
