package unnamed;

/**
 * Receives the outcome of a request whose reply carries isSuccess and errorMessage.
 */
public interface ActionCallback3 {
    void onSuccess2();

    void onError(String message);
}
