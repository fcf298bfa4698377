package unnamed;

/**
 * Follows an owner's lifecycle for the object it was built with; kind 4: the saved state handles
 * provider, restored once when the owner is created.
 */
public final class LifecycleCallback implements LifecycleObserver {
    public final int kind;
    public final Object target;

    public LifecycleCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @OnLifecycle(LifecycleEvent.ON_CREATE)
    public void onCreate(LifecycleHost owner) {
        // Needed only once: stop following, then read the handles' state from the registry.
        owner.getLifecycle().removeObserver(this);
        ((SavedStateHandleProvider) this.target).restoreState();
    }
}
