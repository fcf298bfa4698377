package unnamed;

/**
 * Told when a fire report block sent through FireReportActivity.submitWithResult has been
 * answered, so that the caller can go on (for example with the next block).
 */
public interface FormCallback {
    void onSuccess2();
}
