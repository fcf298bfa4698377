/*
 * Resume state for a suspended StateMachine call: invokeSuspend stores the delivered result, sets
 * the sign bit of label while keeping its low bits, and re-enters execute with itself.
 */
package unnamed;

public final class ContinuationImpl extends ContinuationBase {
    public int label;
    public final StateMachine owner;
    public Object result;
    public int savedInt;

    public ContinuationImpl(StateMachine stateMachine, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, this);
    }
}
