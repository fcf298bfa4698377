package unnamed;

/**
 * Base of the state machines that carry a suspended call: it keeps the caller's continuation, and a
 * resumption re-enters the suspended function through the step method the subclass overrides.
 * Subclasses override one of invokeSuspend, resumeWith or resume; each of the others passes the
 * result on to it.
 */
public abstract class ContinuationBase {
    /** The continuation of the caller, resumed once this call has finished. */
    public final Object completion;

    public ContinuationBase(Object completion) {
        this.completion = completion;
    }

    public Object invokeSuspend(Object result) {
        return resumeWith(result);
    }

    public Object resumeWith(Object result) {
        return resume(result);
    }

    public Object resume(Object result) {
        return invokeSuspend(result);
    }
}
