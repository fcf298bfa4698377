package unnamed;

/**
 * The retry policy set on single requests under its short name: timeout in milliseconds (0 for no
 * limit) and number of retries.
 */
public class jd0 extends RetryPolicy {
    public jd0(int timeoutMs, int maxRetries) {
        super(timeoutMs, maxRetries);
    }
}
