package unnamed;

/**
 * Told once when the job or task it is registered on completes.
 */
public interface CompletionListener {
    void onComplete();
}
