package unnamed;

/**
 * A worker whose work is a suspending call; its state machine (SuspendingWorkerContinuation)
 * re-enters execute with its saved state. Each call returns the result or the suspension marker.
 */
public abstract class SuspendingWorker {
    public abstract Object execute(Object input, ContinuationBase continuation);

    public static Object execute(SuspendingWorker owner, Object input, ContinuationBase continuation) {
        return owner.execute(input, continuation);
    }
}
