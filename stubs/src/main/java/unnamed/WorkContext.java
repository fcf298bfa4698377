// Stand-in for Firebase Sessions' background work context: the coroutine context its work runs in.
package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * The coroutine context that session work runs in.
 */
public final class WorkContext {
    public final CoroutineContext context;

    public WorkContext(CoroutineContext context) {
        this.context = context;
    }
}
