/*
 * Represents a suspended continuation that waits on a TaskJob. When the waiting parent asks for a
 * failure reason, it prefers the awaited job's own failure over the parent's cancellation.
 */
package unnamed;

public final class AwaitContinuation extends SuspendedContinuation {
    /**
     * The awaited job whose current state getFailure inspects.
     */
    public final TaskJob deferred;

    public AwaitContinuation(Resumable delegate, TaskJob deferred) {
        super(1, delegate);
        this.deferred = deferred;
    }

    @Override
    public final String getName() {
        return "AwaitContinuation";
    }

    @Override
    public final Throwable getFailure(TaskJob parent) {
        TaskJob deferred = this.deferred;
        deferred.getClass();
        Object state = TaskJob.STATE.get(deferred);
        if (state instanceof FinishingState) {
            Throwable rootCause = ((FinishingState) state).getRootCause();
            if (rootCause != null) {
                return rootCause;
            }
        }
        if (state instanceof FailedResult) {
            return ((FailedResult) state).cause;
        }
        return parent.getCancellationException();
    }
}
