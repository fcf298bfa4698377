/*
 * Contract for a startable, cancellable task held in a coroutine context, with status queries,
 * cancellation with a cause, completion handlers returning Disposable registrations, and child
 * attachment.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface CancellableTask extends CoroutineContextElement {

   Disposable addCompletionHandler(CompletionCallback handler);

   boolean isActive();

   boolean isCancelled();

   void cancel(CancellationException cause);

   Disposable invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, CompletionListener handler);

   boolean start();

   ChildAttachment attachChild(ChildTask child);

   CancellationException getCancellationException();

}
