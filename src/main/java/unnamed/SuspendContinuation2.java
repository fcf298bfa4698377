/*
 * Continuation for CaseLoader.load. When resumed it stores the result, sets the sign bit of label
 * and calls load again with null arguments, passing itself so that load can continue from the
 * fields saved here.
 */
package unnamed;

public final class SuspendContinuation2 extends ContinuationBase {
    public String key;
    public Function2 callback;
    public RequestConfig request;
    public Object result;
    public int label;
    public final CaseLoader owner;

    public SuspendContinuation2(CaseLoader owner, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit leaves the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, null, this);
    }
}
