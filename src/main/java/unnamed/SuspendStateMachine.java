/*
 * Continuation that keeps the locals of Continuation2.readFiles across suspensions; on resume it
 * stores the result, marks resultState and re-enters readFiles with itself, so the loop over paths
 * continues from the saved index.
 */
package unnamed;

public final class SuspendStateMachine extends ContinuationBase {
    public int count;
    public SourceReader reader;
    public String[] paths;
    public String path;
    public int index;
    public int resultState;
    public final Continuation2 this$0;
    public Object result;

    public SuspendStateMachine(Continuation2 continuation2, ContinuationBase completion) {
        super(completion);
        this.this$0 = continuation2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the state machine as resumed before re-entering the suspend function
        this.resultState |= Integer.MIN_VALUE;
        return Continuation2.readFiles(this.this$0, null, 0, this);
    }
}
