package unnamed;

/**
 * The retry policy set on single requests: timeout in milliseconds and number of retries.
 */
public class RetrySettings extends RetryPolicy {

    public RetrySettings(int timeoutMs, int maxRetries) {
        super(timeoutMs, maxRetries);
    }
}
