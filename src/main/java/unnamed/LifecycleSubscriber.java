package unnamed;

/**
 * Told when the lifecycle it is added to starts, stops or is destroyed.
 */
public interface LifecycleSubscriber {
    void onStart();

    void onStop();

    void onDestroy();
}
