package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * A coroutine dispatcher: the threads a coroutine's blocks run on. ManagedExecutor is the kind
 * backed by an Executor.
 */
public abstract class BaseLifecycle extends CoroutineDispatcher {
}
