/*
 * Coroutine-style continuation for CaseLoader.loadSuspend. Its fields keep the suspended call's
 * label, saved values and result between suspensions.
 */
package unnamed;

public final class ContinuationState extends ContinuationBase {
    public Object savedValue;
    public Throwable error;
    public int savedIndex;
    public Object result;
    public int label;
    public final CaseLoader loader;

    public ContinuationState(CaseLoader caseLoader, ContinuationBase continuationBase) {
        super(continuationBase);
        this.loader = caseLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Re-enters loadSuspend with this state object instead of fresh arguments, so the call can
        // pick up where it suspended.
        return this.loader.loadSuspend(null, null, this);
    }
}
