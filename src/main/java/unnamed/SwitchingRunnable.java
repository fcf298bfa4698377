/*
 * Drains a SequentialExecutor's shared queue, holding the queue's lock only to claim the run state
 * and poll a task, and running each task outside that lock. runState and sequence are read and
 * written only while holding executor.queue.
 */
package unnamed;

import java.util.logging.Level;

/**
 * The worker a SequentialExecutor hands to its delegate: it runs the queued tasks one after another
 * until the queue is empty. States: 1 idle, 2 queuing, 3 queued, 4 running.
 */
public final class SwitchingRunnable implements Runnable {
    public final SequentialExecutor executor;
    public final int kind;

    public SwitchingRunnable(SequentialExecutor executor, int kind) {
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public final void run() {
        try {
            drain();
        } catch (Error e) {
            // An Error aborts the drain with runState still at 4; resetting it to idle lets a
            // later worker start instead of returning at once.
            synchronized (executor.queue) {
                executor.runState = 1;
            }
            throw e;
        }
    }

    private void drain() {
        boolean interrupted = false;
        boolean running = false;
        try {
            while (true) {
                Runnable task;
                synchronized (executor.queue) {
                    if (!running) {
                        // Another worker is already pulling from the queue.
                        if (executor.runState == 4) {
                            return;
                        }
                        // Counts each time a worker claims the queue.
                        executor.sequence++;
                        executor.runState = 4;
                        running = true;
                    }
                    task = (Runnable) executor.queue.poll();
                    if (task == null) {
                        // Marking idle under the same lock as the empty poll means no other lock
                        // holder sees state 4 with nobody draining.
                        executor.runState = 1;
                        return;
                    }
                }
                // Clears the interrupt flag before each task so one task's interrupt does not
                // reach the next; the finally block restores it.
                interrupted |= Thread.interrupted();
                try {
                    task.run();
                } catch (RuntimeException e) {
                    // A RuntimeException from a task is logged and the loop goes on with the next
                    // task.
                    SequentialExecutor.logger.log(Level.SEVERE, "Exception while executing runnable " + task, e);
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
