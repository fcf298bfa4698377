package unnamed;

/**
 * Base of the state machines that carry a suspended call: it keeps the caller's continuation, and a
 * resumption re-enters the suspended function through invokeSuspend.
 */
public abstract class ContinuationBase {
    /** The continuation of the caller, resumed once this call has finished. */
    public final Object completion;

    public ContinuationBase(Object completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);
}
