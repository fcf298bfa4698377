package unnamed;

/**
 * Receives text messages and a separate completion signal.
 */
public interface StatusListener {
    void onMessage(String str);

    void onFinished();
}
