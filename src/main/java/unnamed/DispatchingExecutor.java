package unnamed;

import java.util.concurrent.Executor;

import kotlin.coroutines.EmptyCoroutineContext;

/**
 * An Executor that hands each task to a coroutine dispatcher. MapUtils.asCoroutineDispatcher gives
 * back that dispatcher instead of wrapping this executor again.
 */
public final class DispatchingExecutor implements Executor {
    public final BaseLifecycle dispatcher;

    public DispatchingExecutor(BaseLifecycle dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void execute(Runnable command) {
        this.dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, command);
    }

    @Override
    public String toString() {
        return this.dispatcher.toString();
    }
}
