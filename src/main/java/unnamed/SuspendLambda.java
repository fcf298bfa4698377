package unnamed;

/**
 * A suspending lambda: a state machine that also is the function it runs, taking arity
 * arguments.
 */
public abstract class SuspendLambda extends ContinuationBase {
    public final int arity;

    public SuspendLambda(int arity, Object completion) {
        super(completion);
        this.arity = arity;
    }
}
