package unnamed;

/**
 * Told when a message posted for it arrives on its handler's thread.
 */
public interface MessageReceiver {
    void onMessage();
}
