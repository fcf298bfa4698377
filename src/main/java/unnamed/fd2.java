package unnamed;

/**
 * A thread of TypedThreadFactory kind 2, running the given task.
 */
public final class fd2 extends Thread {
    public fd2(Runnable task) {
        super(task);
    }
}
