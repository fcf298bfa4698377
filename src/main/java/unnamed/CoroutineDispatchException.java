/*
 * Checked exception for a failing coroutine dispatcher; the message names the dispatcher and the
 * context, and the original throwable is kept both in a field and as the superclass cause.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineDispatchException extends Exception {
    public final Throwable cause;

    public CoroutineDispatchException(Throwable th, CoroutineDispatcher baseLifecycle, CoroutineContext mapper) {
        super("Coroutine dispatcher " + baseLifecycle + " threw an exception, context = " + mapper, th);
        this.cause = th;
    }

    /**
     * Returns the stored field, which holds the same throwable passed to the superclass.
     */
    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
