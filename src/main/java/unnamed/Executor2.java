package unnamed;

/**
 * The executor background work tasks run on.
 */
public interface Executor2 {
    void execute(Runnable task);
}
