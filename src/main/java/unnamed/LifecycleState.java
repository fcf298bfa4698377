package unnamed;

/**
 * The states of a lifecycle, in order: a state compares at least another once it has reached it.
 */
public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED
}
