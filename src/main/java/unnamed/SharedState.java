/*
 * Process-wide statics: a default SessionHolder, a volatile ActionDispatcher slot that starts
 * null, and a shared lock object.
 */
package unnamed;

public abstract class SharedState {
    public static final SessionHolder defaultConfig = new SessionHolder(MessageDefault.getDefaultInstance());
    public static volatile ActionDispatcher cachedInstance = null;
    public static final Object lock = new Object();
}
