package unnamed;

/**
 * A lifecycle that subscribers join and leave; a subscriber that joins is told the current state.
 */
public interface ListenerLifecycle {
    /** Removes the subscriber. */
    void onResourceReady(LifecycleSubscriber subscriber);

    /** Adds the subscriber. */
    void onLoadFailed(LifecycleSubscriber subscriber);
}
