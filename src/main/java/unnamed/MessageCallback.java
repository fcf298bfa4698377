package unnamed;

/**
 * Gets the server's error message when a request fails.
 */
public interface MessageCallback {
    void onError(String message);
}
