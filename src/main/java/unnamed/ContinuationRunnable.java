package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Listener of a future awaited by MapUtils.awaitFuture: once the future completes it resumes the
 * waiting coroutine with the value, the failure's cause, or cancels it.
 */
public final class ContinuationRunnable implements Runnable {
    public final ListenableFuture future;
    public final CancellableContinuation continuation;
    public final int kind;

    public ContinuationRunnable(ListenableFuture future, CancellableContinuation continuation, int kind) {
        this.future = future;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (future.isCancelled()) {
            continuation.cancel(null);
            return;
        }
        try {
            continuation.resumeWith(FutureResults.getDone(future));
        } catch (ExecutionException e) {
            continuation.resumeWith(ResultKt.createFailure(e.getCause()));
        }
    }
}
