package unnamed;

/**
 * A thread of TypedThreadFactory kind 1, running the given task.
 */
public final class i01 extends Thread {
    public i01(Runnable task) {
        super(task);
    }
}
