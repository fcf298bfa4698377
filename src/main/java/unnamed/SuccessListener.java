package unnamed;

/**
 * Hears that a background task finished well, with its result.
 */
public interface SuccessListener {
    void onSuccess(Object result);
}
