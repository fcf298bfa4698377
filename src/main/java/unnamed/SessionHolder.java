package unnamed;

/**
 * The session reference is fixed at construction.
 */
public final class SessionHolder {
    public final LazyValue session;

    public SessionHolder(SessionValue session) {
        this.session = session;
    }
}
