package unnamed;

/**
 * Callback with a failure path carrying a message and a success path.
 */
public interface StringCallback2 {
    void onError(String errorMessage);

    void onSuccess2();
}
