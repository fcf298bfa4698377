package unnamed;

/**
 * Hears whether a status request went through.
 */
public interface StatusCallback {
    void onSuccess();

    void onFailure();
}
