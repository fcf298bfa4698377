package unnamed;

/**
 * Receives an error message or a separate success signal.
 */
public interface StatusListener {
    void onError(String str);

    void onSuccess2();
}
