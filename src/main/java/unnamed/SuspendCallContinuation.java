/*
 * Continuation for a suspending CaseLoader.load call. On resumption it stores the incoming result,
 * flags label and calls load again with itself, so load can resume where it suspended.
 */
package unnamed;

public final class SuspendCallContinuation extends ContinuationBase {
    public boolean savedFlag;
    public LoaderState savedState;
    public Object result;
    public int label;
    public final CaseLoader owner;

    public SuspendCallContinuation(CaseLoader owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the high bit marks this call as a resumption
        this.label |= 0x80000000;
        return this.owner.load(false, this);
    }
}
