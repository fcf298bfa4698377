package unnamed;

/**
 * One callback registered with a fragment manager's lifecycle dispatcher.
 */
public final class LifecycleEntry {
    public final MultiTaskHolder callback;

    public LifecycleEntry(MultiTaskHolder callback) {
        this.callback = callback;
    }
}
