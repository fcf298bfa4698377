/*
 * Lifecycle observer that is called with an owner and a lifecycle event.
 */
package unnamed;

public interface ResultListener4 extends LifecycleObserver {
    void handle(LifecycleHost owner, LifecycleEvent result);
}
