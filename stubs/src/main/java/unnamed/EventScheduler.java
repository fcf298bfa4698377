// Stand-in for Firebase datatransport's event scheduler: holds the executor deliveries run on and
// the pieces a real scheduler would use to store and upload events.
package unnamed;

import java.util.concurrent.Executor;

public final class EventScheduler {
    public final Executor executor;
    public final BackendLookup backendLookup;
    public final ChoiceListener workScheduler;
    public final StorageGuard eventStore;
    public final StorageGuard guard;

    public EventScheduler(Executor executor, BackendLookup backendLookup, ChoiceListener workScheduler, StorageGuard eventStore, StorageGuard guard) {
        this.executor = executor;
        this.backendLookup = backendLookup;
        this.workScheduler = workScheduler;
        this.eventStore = eventStore;
        this.guard = guard;
    }
}
