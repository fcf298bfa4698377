/*
 * Forwards a result or a failure to the wrapped CameraHelper and then shuts down the given
 * executor, so the pool is stopped after whichever outcome is delivered.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorShutdownCallback extends CameraHelper {
    public final CameraHelper delegate;
    public final ThreadPoolExecutor executor;

    public ExecutorShutdownCallback(CameraHelper delegate, ThreadPoolExecutor executor) {
        this.delegate = delegate;
        this.executor = executor;
    }

    @Override
    public final void onSuccess(ChildMap map) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        try {
            this.delegate.onSuccess(map);
        } finally {
            // The finally block shuts the pool down even if the delegate's callback throws, and
            // that exception still propagates to the caller.
            threadPoolExecutor.shutdown();
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        try {
            this.delegate.onFailure(th);
        } finally {
            threadPoolExecutor.shutdown();
        }
    }
}
