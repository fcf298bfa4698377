package unnamed;

/**
 * The lifecycle registry of a lifecycle owner (the app process): it keeps the state the owner's
 * events moved it to.
 */
public final class tk1 {
    public final qk1 owner;
    public LifecycleEvent lastEvent;

    public tk1(qk1 owner) {
        this.owner = owner;
    }

    public final void dispatchEvent(LifecycleEvent event) {
        this.lastEvent = event;
    }
}
