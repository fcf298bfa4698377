/*
 * Continuation frame that stores a resumed result and re-enters SuspendingTask.execute, passing
 * itself as the continuation.
 */
package unnamed;

public final class ResumeWrapper extends ContinuationBase {

   public final SuspendingTask owner;
   public Object result;
   public int label;

   public ResumeWrapper(SuspendingTask owner, ContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label before re-entry and keeps its lower bits.
      this.label |= Integer.MIN_VALUE;
      return this.owner.execute(this);
   }
}
