package unnamed;

/**
 * Receives the token that COM02010101.fetchLocation fetched or reused, before a request is sent.
 */
public interface CheckListCallback {
    void onResult(String result);
}
