package unnamed;

/**
 * How long a request waits for the server (milliseconds, 0 for no limit) and how many times it is
 * sent again after a timeout.
 */
public class RetryPolicy {
    public int timeoutMs;
    public final int maxRetries;
    public int retryCount;

    public RetryPolicy(int timeoutMs, int maxRetries) {
        this.timeoutMs = timeoutMs;
        this.maxRetries = maxRetries;
    }

    /**
     * Counts one more attempt; false when the request may not be sent again.
     */
    public boolean retry() {
        retryCount++;
        return retryCount <= maxRetries;
    }
}
