package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Task contract: start, cancel with a cause, observe completion and attach child tasks.
 */
public interface CancellableTask extends CoroutineContextElement {

   CompletionHandle addCompletionHandler(CompletionCallback handler);

   boolean isActive();

   boolean isCancelled();

   void cancel(CancellationException cause);

   CompletionHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, CompletionListener handler);

   boolean start();

   ChildTaskHandle attachChild(ChildTask child);

   CancellationException getCancellationException();

}
