package unnamed;

/**
 * Hands a request's reply to a status listener: kind 1 passes the reply text, any other kind only
 * reports that the request succeeded.
 */
public final class StatusListenerAdapter implements ResultCallback7 {
    public final StatusListener callback;
    public final int kind;

    public StatusListenerAdapter(StatusListener callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void accept3(Object response) {
        if (kind == 1) {
            callback.onError((String) response);
        } else {
            callback.onSuccess2();
        }
    }
}
