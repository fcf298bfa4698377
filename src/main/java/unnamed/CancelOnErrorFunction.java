/*
 * Records the failure's error code in the worker's stop state when the failure carries one, then
 * cancels the held future without interrupting it.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class CancelOnErrorFunction implements ObjectFunction {
    public final AsyncWorker State;
    public final ListenableFuture ListenableFuture;

    public CancelOnErrorFunction(final AsyncWorker asyncWorker, final ListenableFuture listenableFuture) {
        super();
        this.State = asyncWorker;
        this.ListenableFuture = listenableFuture;
    }

    @Override
    public final Object apply(final Object o) {
        final Throwable t = (Throwable) o;
        if (t instanceof ErrorWrapper) {
            int errorCode = ((ErrorWrapper) t).errorCode;
            // The code is stored only while the stop state still holds -256, so a code already
            // stored is left alone.
            this.State.stopState.compareAndSet(-256, errorCode);
        }
        this.ListenableFuture.cancel(false);
        return Unit.INSTANCE;
    }
}
