package unnamed;

public final class SuspendingContinuation extends ContinuationBase {
   public Object result;
   public int label;
   public final SuspendingTask owner;

   public SuspendingContinuation(SuspendingTask owner, ContinuationHandle completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label before re-entering execute with this continuation. The low bits
      // keep their value.
      this.label |= Integer.MIN_VALUE;
      return this.owner.execute(null, this);
   }
}
