/*
 * Lets ChildMap.process resume: invokeSuspend stores the resumed value, sets the sign bit of
 * stateBits, and re-enters the owner's process with this same continuation object as its state.
 */
package unnamed;

public final class ResultContinuation extends ContinuationBase {
    public final ChildMap owner;
    public ChildMap parentNode;
    public Object pendingValue;
    public int stateBits;

    public ResultContinuation(ChildMap childMap, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = childMap;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.pendingValue = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.process(this);
    }
}
