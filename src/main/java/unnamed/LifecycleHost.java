package unnamed;

/**
 * Something that has a lifecycle observers can follow.
 */
public interface LifecycleHost {
    LifecycleTracker getLifecycle();
}
