/*
 * Keeps the resumption data for a SuspendingTask, so its execute method can be re-entered with the
 * saved result, label and captured fields.
 */
package unnamed;

public final class ContinuationState2 extends ContinuationBase {
    public Object result;
    public int label;
    public SuspendingTask function;
    public final SuspendingTask scope;
    public CapturedState context;

    public ContinuationState2(SuspendingTask scope, ContinuationBase completion) {
        super(completion);
        this.scope = scope;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label before re-entering execute with this same object.
        label |= 0x80000000;
        return scope.execute(this);
    }
}
