package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import kotlin.coroutines.CoroutineContext;

/**
 * Runs coroutine blocks on a given Executor (MapUtils.asCoroutineDispatcher). Closing it shuts the
 * executor down when it is an ExecutorService.
 */
public final class ExecutorDispatcher extends ManagedExecutor {
    public final Executor executor;

    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
    }

    @Override
    public Executor getExecutor() {
        return this.executor;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        this.executor.execute(block);
    }

    @Override
    public void close() {
        if (this.executor instanceof ExecutorService) {
            ((ExecutorService) this.executor).shutdown();
        }
    }

    @Override
    public String toString() {
        return this.executor.toString();
    }
}
