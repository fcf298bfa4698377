/*
 * Runs named updates against a BackingStore through a RouterTask and traces each one as a
 * SpanTracer span. update takes a pending future from pendingUpdate and submits a CallbackTask for
 * it, then the update job. It links the job's future to the pending one for cancellation and maps
 * the result through ResultMapper. Listeners are added under listenerLock, and the constructor
 * registers a DispatchingFunction of kind 4.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

public final class UpdateCoordinator {
    public final BackingStore store;
    public final NamedConfig config;
    public final String name;
    public final ClientSettings pendingUpdate;
    public final Object listenerLock;
    public final ClientSettings lazyState;
    public List listeners;
    public final RouterTask executor;
    public final SpanTracer tracer;

    public UpdateCoordinator(NamedConfig namedConfig, BackingStore backingStore) {
        this.pendingUpdate = new ClientSettings(new ScopedContext(12, this));
        this.listenerLock = new Object();
        this.listeners = new ArrayList();
        this.config = namedConfig;
        this.store = backingStore;
        this.name = namedConfig.name;
        this.lazyState = new ClientSettings(new TaggedHolder(14, this.config));
        this.executor = new RouterTask(29);
        this.tracer = new SpanTracer();
        // This is added while the new list is still empty, so this listener is always the first
        // entry.
        this.addListener(new DispatchingFunction(4, this));
    }

    public final void addListener(ScopeTarget scopeTarget) {
        Object object = this.listenerLock;
        synchronized (object) {
            this.listeners.add(scopeTarget);
            return;
        }
    }

    public final FunctionFutureTask update(UpdateRequest updateRequest, UpdateCallback updateCallback) {
        FunctionFutureTask functionFutureTask;
        ScopedJob scopedJob = CoroutineUtils.createJob(new DispatchingFunction(3, updateRequest));
        TimeSource timeSource = TimeSources.SYSTEM;
        NullChecks.checkNotNull(timeSource, "ticker");
        timeSource.now();
        // String.valueOf turns a null name into the text null, giving the span label Update null
        // instead of throwing.
        String string = String.valueOf(this.name);
        TraceSpan traceSpan = this.tracer.beginSpan("Update ".concat(string));
        try {
            PendingFuture pendingFuture = this.pendingUpdate.create();
            RouterTask routerTask = this.executor;
            CallbackTask callbackTask = new CallbackTask(9, pendingFuture);
            yf0 directExecutor = yf0.INSTANCE;
            // Both tasks go to the same RouterTask on the direct executor, and the CallbackTask on
            // the pending future is submitted before the update scope.
            routerTask.executeAsync(callbackTask, directExecutor);
            ListenableFuture future = routerTask.executeAsync(CoroutineUtils.createScope(new MultiRoleHolder(this, pendingFuture, scopedJob, updateCallback, 18)), directExecutor);
            FutureUtils.propagateCancellation(future, pendingFuture);
            FutureUtils.checkNotNull(this.store);
            functionFutureTask = FutureUtils.transform(future, new ResultMapper(), directExecutor);
            // The span is attached to the returned future and then closed below. If any step
            // fails, the span is closed in the catch, and any error from closing is added to the
            // original as suppressed.
            traceSpan.attach(functionFutureTask);
        }
        catch (Throwable throwable) {
            try {
                traceSpan.close();
            }
            catch (Throwable throwable2) {
                throwable.addSuppressed(throwable2);
            }
            throw throwable;
        }
        traceSpan.close();
        return functionFutureTask;
    }
}
