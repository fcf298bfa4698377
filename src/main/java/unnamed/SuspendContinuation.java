/*
 * Keeps state for Repository2.execute across a suspension. On resume it stores the incoming
 * result, sets the top bit of suspendState and passes itself back to execute.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationBase {
    public Object result;
    public int suspendState;
    public int pendingInt;
    public final Repository2 owner;

    public SuspendContinuation(Repository2 owner, ContinuationBase parent) {
        super(parent);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark the call as a resumption before re-entering the suspended function
        this.suspendState |= Integer.MIN_VALUE;
        return Repository2.execute(owner, this);
    }
}
