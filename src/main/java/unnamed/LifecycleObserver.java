package unnamed;

/**
 * Marks an object that follows a lifecycle; it declares no members.
 */
public interface LifecycleObserver {
}
