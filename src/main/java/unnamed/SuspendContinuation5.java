/*
 * A continuation that stores the value it is resumed with and sets the top bit of state. It then
 * re-enters owner.invokeSuspend with itself as the continuation.
 */
package unnamed;

public final class SuspendContinuation5 extends ContinuationBase {
    public final SuspendOwner owner;
    public Object result;
    public int state;

    public SuspendContinuation5(SuspendOwner owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing with Integer.MIN_VALUE sets only the highest bit (0x80000000) and keeps the lower
        // bits of state unchanged.
        this.state |= -2147483648;
        return this.owner.invokeSuspend(null, this);
    }
}
