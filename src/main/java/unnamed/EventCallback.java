package unnamed;

/**
 * Told that the pending result was cleared, with nothing to hand on.
 */
public interface EventCallback {
    void onCleared();
}
