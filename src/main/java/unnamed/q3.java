package unnamed;

import android.os.Process;

/**
 * Runs a task on a background-priority thread (kind 0: the image loader's active-resources
 * thread).
 */
public final class q3 implements Runnable {
    public final Runnable task;
    public final int kind;

    public q3(Runnable task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        this.task.run();
    }
}
