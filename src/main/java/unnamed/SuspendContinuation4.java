/*
 * Continuation that records the value it is resumed with, sets the top bit of labelBits, and hands
 * itself back to owner.resumeWith.
 */
package unnamed;

public final class SuspendContinuation4 extends ContinuationBase {
    public final Continuation2 owner;

    public SuspendContinuation4(Continuation2 owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    public ContinuationState3 state;
    public Object result;
    public int labelBits;

    @Override
    public final Object invokeSuspend(final Object o) {
        int n;
        this.result = o;
        n = labelBits;
        // OR with Integer.MIN_VALUE sets only the sign bit and keeps the low 31 bits, so 1 becomes
        // 0x80000001.
        labelBits = (n | Integer.MIN_VALUE);
        return owner.resumeWith(this);
    }
}
