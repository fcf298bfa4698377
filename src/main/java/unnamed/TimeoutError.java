package unnamed;

/**
 * The server did not answer within the retry policy's timeout.
 */
public class TimeoutError extends VolleyError {

    public TimeoutError() {
    }

    public TimeoutError(Throwable cause) {
        super(cause);
    }
}
