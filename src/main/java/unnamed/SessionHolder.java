/*
 * Wraps a single LazyValue session reference, fixed at construction.
 */
package unnamed;

public final class SessionHolder {
    public final LazyValue session;

    public SessionHolder(LazyValue session) {
        this.session = session;
    }
}
