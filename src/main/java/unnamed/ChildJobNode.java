/*
 * Ties a coroutine job to a ChannelState. Sending, receiving, state reads and iteration all
 * delegate to that channel. Normal completion closes the channel with no cause. A failure closes
 * or cancels it, and the error is reported unless that step succeeds or the flag is set.
 * Cancellation cancels the channel before the coroutine itself. attachHandler installs one close
 * handler through compare-and-set on the channel's shared handler field.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ChildJobNode extends CoroutineBase implements ResultCallback3, ProducerHandle {
    public final ChannelState state;

    public ChildJobNode(Mapper job, ChannelState state) {
        super(job, true);
        this.state = state;
    }

    @Override
    public final Object prepareResult(SuspendCallback continuation, Object result) {
        return this.state.send(continuation, result);
    }

    @Override
    public final void handleException(Throwable throwable, boolean flag) {
        // The throwable reaches reportError only when closeOrCancel returns false and flag is
        // false.
        if (!this.state.closeOrCancel(throwable, false) && !flag) {
            AppSettingsUtil.reportError(this.context, throwable);
        }
    }

    @Override
    public final Object resolveState(Object result) {
        return this.state.trySend(result);
    }

    @Override
    public final void completeWith(Object result) {
        kotlin.Unit completedResult = (kotlin.Unit) result;
        // The Unit result carries nothing; the channel is closed with a null cause.
        this.state.close(null);
    }

    public final void attachHandler(ResultHandler handler) {
        ChannelState state = this.state;
        AtomicReferenceFieldUpdater updater = ChannelState.closeHandlerUpdater;
        // Register the handler if none is set yet.
        do {
            if (updater.compareAndSet(state, null, handler)) {
                return;
            }
        } while (updater.get(state) == null);
        Object currentState;
        while (true) {
            currentState = updater.get(state);
            // If the channel is already closed, it swaps the closed marker for the invoked marker.
            // Only the thread that wins that swap calls the handler with the close cause. If the
            // value changes first, the outer loop reads it again.
            TextMarkerMatcher pendingState = ChannelConstants.CLOSE_HANDLER_CLOSED;
            if (currentState != pendingState) {
                break;
            }
            TextMarkerMatcher readyState = ChannelConstants.CLOSE_HANDLER_INVOKED;
            // Already closed: mark as invoked and run the handler right away.
            do {
                if (updater.compareAndSet(state, pendingState, readyState)) {
                    handler.onClosed(state.closeCause());
                    return;
                }
            } while (updater.get(state) == pendingState);
        }
        // Any remaining value means a handler is already in place: the invoked marker raises an
        // illegal-state error, and anything else is reported with that value.
        if (currentState == ChannelConstants.CLOSE_HANDLER_INVOKED) {
            CollectionFactory.throwIllegalState("Another handler was already registered and successfully invoked");
            return;
        }
        ErrorReporter.reportUnexpected(currentState, "Another handler is already registered: ");
    }

    @Override
    public final ChannelItemIterator iterator() {
        return new ChannelItemIterator(this.state);
    }

    @Override
    public final void cancelChild(CancellationException cancellationException) {
        // An already cancelled job ignores further cancellation.
        if (isCancelled()) {
            return;
        }
        if (cancellationException == null) {
            // A null cause is replaced by a fresh cancellation exception that names this job.
            cancellationException = new CoroutineCancelledException(cancellationMessage(), null, this);
        }
        cancelParent(cancellationException);
    }

    @Override
    public final Object getState() {
        return this.state.tryReceive();
    }

    @Override
    public final Object awaitResult(ResumeCallback continuation) {
        return ChannelState.receive(this.state, continuation);
    }

    @Override
    public final void cancelParent(CancellationException cause) {
        // The channel is closed or cancelled before the coroutine is cancelled.
        this.state.closeOrCancel(cause, true);
        cancelCoroutine(cause);
    }
}
