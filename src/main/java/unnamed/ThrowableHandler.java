/*
 * A scope job that, when a child fails, cancels itself with that cause and returns the result of
 * cancelWithCause.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ThrowableHandler extends ScopeJob {
   public ThrowableHandler(Continuation continuation, Mapper mapper) {
      super(continuation, mapper);
   }

   @Override
   public final boolean handleChildFailure(Throwable cause) {
      return this.cancelWithCause(cause);
   }
}
