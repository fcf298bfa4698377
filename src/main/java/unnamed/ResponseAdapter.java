package unnamed;

/**
 * Hands a request's text reply to the consumer that asked for it. kind tells the call sites apart.
 */
public final class ResponseAdapter implements ResultCallback7 {
    public final int kind;
    public final StringConsumer2 callback;

    public ResponseAdapter(int kind, StringConsumer2 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void accept3(Object response) {
        callback.accept2((String) response);
    }
}
