package unnamed;

/**
 * Marks an object whose annotated methods are called on lifecycle events
 * (see LifecycleHook and OnLifecycle).
 */
public interface LifecycleObserverHolder {
}
