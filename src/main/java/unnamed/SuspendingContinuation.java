package unnamed;

public final class SuspendingContinuation extends ContinuationBase {
    public int label;
    public UnaryFunction block;

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // Sets the sign bit of label and keeps its low bits. step receives this continuation and
        // can read both.
        label |= Integer.MIN_VALUE; // Update state
        return owner.step(null, null, this);
    }

    public final StateMachine owner;
    public Object result;
    public String key;

    public SuspendingContinuation(StateMachine owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }
}
