/*
 * Async step function whose work depends on kind. Each kind casts arg and the input to different
 * types, so a kind must be paired with a matching arg. Kind 0 may trigger a refresh for certain
 * error codes and returns a shared empty result. Kind 1 schedules a listener task on a service,
 * kind 2 wraps a repository's pending future, kind 3 applies a transform synchronously and kind 4
 * loads lazy state. Any other kind rethrows the stored IOException.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;

public final class DispatchingFunction implements ScopeTarget {
    public final int kind;
    public final Object arg;

    public DispatchingFunction(int a, Object b) {
        this.kind = a;
        this.arg = b;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        switch(kind) {
            case 0:
                ConfigHolder2 holder = (ConfigHolder2)this.arg;
                int code = ((ErrorCodeException)input).code;
                // Refresh only for one of the nine listed codes, and only when the holder's state
                // is not busy; any other code just yields the empty result.
                if ((code == 29501 || code == 29537 || code == 29538 || code == 29539 || code == 29540 || code == 29541 || code == 29542 || code == 29543 || code == 29544) && !holder.state.isBusy()) {
                    holder.refresh();
                }
                return ImmediateResults.NONE;
            case 1:
                EventScheduler scheduler = (EventScheduler)this.arg;
                LabelledEvent event = (LabelledEvent)input;
                scheduler.getClass();
                ListenerTask listenerTask = new ListenerTask(scheduler, event);
                AvService service = ((ServiceLocator)scheduler.provider).getComponent();
                CallableTask2 task = new CallableTask2(listenerTask);
                service.execute(task);
                // The task itself is returned, so the cast to ListenableFuture at the end must
                // hold for it.
                input = task;
                break;
            case 2:
                Repository repository = (Repository)this.arg;
                // The input is not used; only the repository's pending future matters.
                Void unused = (Void)input;
                input = FutureUtils.wrapFuture((ListenableFuture)repository.pending.get());
                break;
            case 3:
                input = FutureUtils.immediateFuture(((Transform)this.arg).apply(input));
                break;
            case 4:
                UpdateCoordinator coordinator = (UpdateCoordinator)this.arg;
                NonNullHolder value = (NonNullHolder)input;
                input = coordinator.lazyState.load();
                break;
            default:
                // The incoming exception is attached as suppressed to the stored one, which is
                // then thrown unchecked, so this kind never returns.
                IOException error = (IOException)this.arg;
                error.addSuppressed((IOException)input);
                throw sneakyThrow(error);
        }

        return (ListenableFuture)input;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown unchanged and no throws
        // clause is needed for checked types.
        throw (T) thrown;
    }
}
