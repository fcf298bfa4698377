package unnamed;

/**
 * Kind 1 is the change trigger of a key-value store (ActionDispatcher kind 18): it belongs to the
 * store it was made for.
 */
public final class DispatchTrigger {
    public final int kind;
    public final ActionDispatcher store;

    public DispatchTrigger(int kind, ActionDispatcher store) {
        this.kind = kind;
        this.store = store;
    }
}
