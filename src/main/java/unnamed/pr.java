package unnamed;

/**
 * The value of a channel operation on a closed channel, with the cause it was closed with.
 */
public final class pr extends rr {
    public final Throwable cause;

    public pr(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public final String toString() {
        return "Closed(" + cause + ')';
    }
}
