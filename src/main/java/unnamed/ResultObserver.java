/*
 * Completes a pending session when an asynchronous result arrives. On success it stores the
 * result, builds an EventHandler from the result, the dispatcher's two executors and an executor
 * chosen by SDK level, then marks the dispatcher as state 1 and hands its queued callbacks to its
 * handler; on failure it passes the error to the dispatcher's fail.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.concurrent.locks.ReadWriteLock;

public final class ResultObserver extends CameraHelper {
    public final StateHolder session;

    public ResultObserver(StateHolder session) {
        this.session = session;
    }

    @Override
    public final void onFailure(Throwable t) {
        ((Dispatcher) this.session.pending).fail(t);
    }

    @Override
    public final void onSuccess(ChildMap obj) {
        StateHolder session = this.session;
        session.state = obj;

        ChildMap db = (ChildMap) session.state;
        Dispatcher cb = (Dispatcher) session.pending;

        session.value = new EventHandler(db, cb.callbackExecutor, cb.workExecutor, Build.VERSION.SDK_INT >= 34 ? ExecutorProvider.getExecutor() : ApiRequestBuilder.getLegacyExecutor());

        Dispatcher dispatcher = (Dispatcher) session.pending;
        ArrayList queuedCallbacks = new ArrayList();
        ((ReadWriteLock) dispatcher.lock).writeLock().lock();
        try {
            dispatcher.state = 1;
            queuedCallbacks.addAll(dispatcher.pending);
            dispatcher.pending.clear();
        } finally {
            ((ReadWriteLock) dispatcher.lock).writeLock().unlock();
        }
        // Posted after the lock is released, with a copied list, so handing off the queued
        // callbacks does not happen while the write lock is held.
        dispatcher.handler.post(new ArgDispatchTask(queuedCallbacks, dispatcher.state, null));
    }
}
