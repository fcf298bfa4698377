package unnamed;

import java.util.LinkedHashSet;

/**
 * The lifecycle of a screen or component: its current state and the observers that follow it.
 */
public class LifecycleTracker {
    public LifecycleState state = LifecycleState.INITIALIZED;
    public final LinkedHashSet observers = new LinkedHashSet();

    public void addObserver(Object observer) {
        observers.add(observer);
    }

    public void removeObserver(Object observer) {
        observers.remove(observer);
    }
}
