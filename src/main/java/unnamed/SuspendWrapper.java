/*
 * Continuation that resumes CaseLoader.load after a suspension, keeping its state between
 * resumptions.
 */
package unnamed;

public final class SuspendWrapper extends ContinuationBase {
    public Collector collector;
    public Emitter emitter;
    public Object lastResult;
    public final CaseLoader owner;
    public int stateLabel;

    public SuspendWrapper(CaseLoader caseLoader, ContinuationBase wrapper) {
        super(wrapper);
        this.owner = caseLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        // Sets the label's top bit before re-entering load with this continuation.
        this.stateLabel |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
