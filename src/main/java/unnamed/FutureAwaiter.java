/*
 * Awaits a ListenableFuture for a coroutine-style caller. If the future is already done, its
 * result is read at once. Otherwise a sink tied to the intercepted frame gets a listener on the
 * future and a cancel handler, and the sink's result is returned. A failed future is rethrown as
 * its cause, not wrapped.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

public abstract class FutureAwaiter {
    public static final int DEFAULT_FLAG = 0;

    static {
        WorkManagerHelper.createWorkTag("WorkerWrapper");
    }

    public static final Object awaitFuture(ListenableFuture future, AsyncWorker asyncWorker, CoroutineFrame frame) {
        try {
            try {
                boolean done = future.isDone();
                boolean interrupted = false;
                // get() is retried after an interrupt, and the interrupt flag is set again
                // afterwards on both the return and the throw path, so the caller's interrupt
                // status is kept.
                if (done) {
                    while (true) {
                        Object result;
                        try {
                            result = future.get();
                        } catch (InterruptedException e) {
                            interrupted = true;
                            continue;
                        } catch (Throwable e) {
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                            throw e;
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                        return result;
                    }
                }
            } catch (ExecutionException e) {
                Throwable cause = e.getCause();
                // getClass() forces a NullPointerException here if the ExecutionException carries
                // no cause.
                cause.getClass();
                throw cause;
            }
            CollectStatsSink collectStatsSink = new CollectStatsSink(1, BitmapDescriptorFactoryUtil.intercept(frame));
            collectStatsSink.prepare();
            future.addListener(new SinkListener(future, collectStatsSink, 0), InlineExecutor.INSTANCE);
            // Cancelling the sink runs CancelOnErrorFunction with the worker and the future.
            collectStatsSink.onCancel(new CancelOnErrorFunction(asyncWorker, future));
            return collectStatsSink.getResult();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so any throwable passes through unchecked; the RuntimeException
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
