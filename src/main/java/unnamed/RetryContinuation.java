/*
 * Keeps the suspended state of a DataUpdater.updateData call and, when resumed, hands itself back
 * to that method.
 */
package unnamed;

// Continuation state of DataUpdater.updateData.
public final class RetryContinuation extends ContinuationBase {
    public final DataUpdater owner;
    public ImageRepository repository;
    public DataHolder2 holder;
    public Object savedKey;
    public Object savedArg;
    public Object result;
    public Object savedState;
    public int resultFlags;

    public RetryContinuation(DataUpdater dataUpdater, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = dataUpdater;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of resultFlags is set after storing the resume value; updateData is then
        // re-entered with null as its first argument and this object carrying the saved state.
        this.resultFlags |= Integer.MIN_VALUE;
        return owner.updateData(null, this);
    }
}
