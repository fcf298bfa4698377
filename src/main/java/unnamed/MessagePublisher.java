package unnamed;

/**
 * Sends a message for a callback id to the other side of a session (see DeferredCallbackRunnable).
 */
public interface MessagePublisher {
    void send(long callbackId, String message);
}
