/*
 * Continuation state for a suspending runWithTimeout call on the owner. It holds the saved locals
 * and the label, and on resume it stores the result and re-enters runWithTimeout with placeholder
 * arguments.
 */
package unnamed;

public final class ResultContinuation2 extends ContinuationBase {
    public final Invoker owner;
    public Object result;
    public long timeoutMillis;
    public int label;
    public DataHolder2 flow;
    public LazyValueSupplier block;

    public ResultContinuation2(Invoker owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks a resume rather than a fresh call, so the callee reads its
        // state from this object instead of from the arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runWithTimeout(0L, (LazyValueSupplier)null, this);
    }
}
