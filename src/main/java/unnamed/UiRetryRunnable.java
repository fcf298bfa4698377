package unnamed;

/* The same report for BackgroundTask3 task 9 (the two-line label update). */
public final class UiRetryRunnable extends UiUpdateRunnable {
    public UiRetryRunnable(BackgroundTask3 task, int mode) {
        super(task, mode);
    }
}
