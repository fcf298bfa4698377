/*
 * Keeps one value observer's active flag in step with a lifecycle host. On each host event, handle
 * marks the observer active while the host is STARTED or in any state declared after it. Once the
 * host is DESTROYED, the entry stored under the wrapped observer is removed from the registry's
 * map, its attach hook runs and it is marked inactive.
 */
package unnamed;

public final class BoundObserver extends ObserverEntry implements ResultListener4 {
    public final LiveDataRegistry liveData;
    public final LifecycleHost lifecycleOwner;

    public BoundObserver(LiveDataRegistry liveData, LifecycleHost owner, ValueObserver observer) {
        super(liveData, observer);
        this.liveData = liveData;
        this.lifecycleOwner = owner;
    }

    @Override // unnamed.ResultListener4
    public final void handle(LifecycleHost lifecycleOwner, LifecycleEvent event) {
        LifecycleState currentCompositeState = this.lifecycleOwner.getLifecycle().state;
        if (currentCompositeState == LifecycleState.DESTROYED) {
            LiveDataRegistry.assertMainThread("removeObserver");
            // The registry map is keyed by the wrapped observer. A null result means the entry was
            // already removed, so nothing more is done.
            ObserverEntry removed = (ObserverEntry) this.liveData.observers.remove(this.observer);
            if (removed != null) {
                // For a BoundObserver, attach() unregisters the entry from its host's lifecycle,
                // so it gets no further events before it is deactivated.
                removed.attach();
                removed.activeStateChanged(false);
                return;
            }
            return;
        }
        LifecycleState stateAfter = null;
        // stateAfter starts null, so the body runs at least once. It repeats only if the host's
        // state changed while activeStateChanged ran; for example, CREATED is read, the callback
        // moves the host to STARTED, and a second pass activates the observer.
        while (stateAfter != currentCompositeState) {
            activeStateChanged(shouldBeActive());
            stateAfter = currentCompositeState;
            currentCompositeState = this.lifecycleOwner.getLifecycle().state;
        }
    }

    @Override
    public final void attach() {
        // Unregisters this entry from the owner's lifecycle; this is the only thing attach does
        // here.
        this.lifecycleOwner.getLifecycle().removeObserver(this);
    }

    @Override
    public final boolean isAttachedTo(LifecycleHost owner) {
        return this.lifecycleOwner == owner;
    }

    @Override
    public final boolean shouldBeActive() {
        // Relies on enum order: STARTED and every state declared after it give true, and earlier
        // states give false.
        return this.lifecycleOwner.getLifecycle().state.compareTo(LifecycleState.STARTED) >= 0;
    }
}
