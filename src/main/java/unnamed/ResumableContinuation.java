/*
 * A continuation frame that, when resumed, saves the result and calls the outer task's execute
 * again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumableContinuation extends ContinuationBase {
    public final SuspendingTask outer;
    public Object result;
    public StateRef captured;
    public int label;

    public ResumableContinuation(SuspendingTask task, Continuation continuation) {
        super(continuation);
        this.outer = task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // store the result, mark as resumed and re-enter the suspending call
        this.result = obj;
        // Sets the sign bit of label and leaves its lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.outer.execute(null, this);
    }
}
