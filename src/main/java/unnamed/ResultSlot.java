package unnamed;

/**
 * A dependency that may arrive later. Until a provider is set, value is EMPTY and the listeners
 * wait in a chain; setting the provider hands it to every waiting listener once.
 */
public final class ResultSlot {
    public static final Object EMPTY = new Object();

    public volatile Object value = EMPTY;
    public ResultListener listener = provider -> {
        // no listener is waiting yet
    };

    /** Calls the listener with the provider now if it is set, or else when it arrives. */
    public final void addListener(ResultListener handler) {
        Object current = this.value;
        if (current != EMPTY) {
            handler.onResult((ComponentProvider) current);
            return;
        }
        boolean ready;
        synchronized (this) {
            current = this.value;
            ready = current != EMPTY;
            if (!ready) {
                ResultListener previous = this.listener;
                this.listener = provider -> {
                    previous.onResult(provider);
                    handler.onResult(provider);
                };
            }
        }
        if (ready) {
            handler.onResult((ComponentProvider) current);
        }
    }
}
