package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * A coroutine dispatcher that runs blocks on a Handler's thread, as the Main dispatcher does with
 * the main looper. With invokeImmediately, a block started on that thread runs at once instead of
 * being posted.
 */
public final class n51 extends MainCoroutineDispatcher {
    public final Handler handler;
    public final boolean invokeImmediately;

    public n51(Handler handler, boolean invokeImmediately) {
        this.handler = handler;
        this.invokeImmediately = invokeImmediately;
    }

    @Override
    public MainCoroutineDispatcher getImmediate() {
        return this.invokeImmediately ? this : new n51(this.handler, true);
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return !this.invokeImmediately || Looper.myLooper() != this.handler.getLooper();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        this.handler.post(block);
    }

    @Override
    public String toString() {
        return this.invokeImmediately ? "Main.immediate" : "Main";
    }
}
