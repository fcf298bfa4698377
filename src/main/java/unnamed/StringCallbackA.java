package unnamed;

/**
 * Hands a request's text reply to the consumer that asked for it. kind tells the call sites apart.
 */
public final class StringCallbackA implements ResultCallback7 {
    public final StringConsumer2 callback;
    public final int kind;

    public StringCallbackA(StringConsumer2 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void accept3(Object response) {
        callback.accept2((String) response);
    }
}
