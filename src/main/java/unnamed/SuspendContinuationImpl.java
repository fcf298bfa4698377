/*
 * Holds a suspended call's state: on resume it stores the result, sets the top bit of labelState,
 * e.g. label 1 becomes 0x80000001, and re-enters BaseObject.runSuspend with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuationImpl extends ContinuationBase {
   public Object result;
   public int labelState;
   public LazyValueSupplier continuation;

   public SuspendContinuationImpl(Continuation continuation) {
      super(continuation);
   }


   @Override
   public final Object invokeSuspend(Object result) {

      this.result = result;
      labelState |= Integer.MIN_VALUE;
      return BaseObject.runSuspend(null, null, this);
   }


}
