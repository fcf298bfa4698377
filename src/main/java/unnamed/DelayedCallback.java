package unnamed;

/**
 * Called after a short random wait, with the value the waiting task was given.
 */
public interface DelayedCallback {
    void onDelayed(int value);
}
