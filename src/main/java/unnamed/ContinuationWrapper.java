/*
 * Resumes a suspended call: it stores the resume value, sets the sign bit of flags and passes
 * itself back to the owning invoker's invoke method.
 */
package unnamed;

public final class ContinuationWrapper extends ContinuationBase {
    public final Invoker owner;
    public Object input;
    public int flags;

    public ContinuationWrapper(Invoker invoker, ContinuationBase context) {
        super(context);
        this.owner = invoker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // sign bit marks this call as a resumption
        this.flags |= Integer.MIN_VALUE;
        return this.owner.invoke(this);
    }
}
