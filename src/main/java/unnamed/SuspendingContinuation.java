/*
 * Resumes a suspended call by storing the delivered value and re-entering its owner, with itself
 * as the continuation. Exactly one of owner and task is set, depending on which constructor built
 * it.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingContinuation extends ContinuationBase {
    public int label;
    public UnaryFunction block;

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // Setting the sign bit follows the Kotlin coroutine convention that tells the re-entered
        // function it is being resumed rather than called fresh.
        label |= Integer.MIN_VALUE; // Update state
        if (task != null) {
            return task.execute(null, this);
        }
        return owner.step(null, null, this);
    }

    public final StateMachine owner;
    /** The owner instead of a StateMachine when made by the second constructor. */
    public final SuspendingTask task;
    public Object result;
    public String key;

    public SuspendingContinuation(StateMachine owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
        this.task = null;
    }

    public SuspendingContinuation(SuspendingTask owner, Continuation completion) {
        super(completion);
        this.owner = null;
        this.task = owner;
    }
}
