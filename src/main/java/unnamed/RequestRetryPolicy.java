package unnamed;

/**
 * The retry policy set on single requests: timeout in milliseconds and number of retries.
 */
public class RequestRetryPolicy extends RetryPolicy {

    public RequestRetryPolicy(int timeoutMs, int maxRetries) {
        super(timeoutMs, maxRetries);
    }
}
