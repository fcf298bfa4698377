/*
 * Resumption record for SuspendingWorker.execute: invokeSuspend stores the incoming result, sets
 * the sign bit of label while keeping its lower bits, and re-enters execute with itself.
 */
package unnamed;

public final class SuspendingWorkerContinuation extends ContinuationBase {
   public Object savedValue;
   public Object argument;
   public int label;
   public final SuspendingWorker owner;

   @Override
   public final Object invokeSuspend(Object result) {
      this.argument = result;
      this.label |= Integer.MIN_VALUE;
      return SuspendingWorker.execute(this.owner, null, this);
   }

   public SuspendingWorkerContinuation(SuspendingWorker owner, ContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }
}
