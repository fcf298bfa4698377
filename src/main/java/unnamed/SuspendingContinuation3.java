/*
 * Carries collector, lock, value, channel and flow for owner.step across suspensions.
 * invokeSuspend saves the incoming result, sets label's sign bit and re-enters owner.step with
 * this same continuation. It then reports COROUTINE_SUSPENDED to its caller.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class SuspendingContinuation3 extends ContinuationBase {
   public int label;
   public Object result;
   public StateMachine2 collector;
   public Lock2 lock;
   public Object value;
   public sr2 channel;
   public Flow flow;
   public final StateMachine2 owner;

   public SuspendingContinuation3(StateMachine2 owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label = this.label | Integer.MIN_VALUE;
      this.owner.step(null, this);
      return CoroutineIntrinsics.COROUTINE_SUSPENDED;
   }
}
