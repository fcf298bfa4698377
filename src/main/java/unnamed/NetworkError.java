package unnamed;

/**
 * The connection failed while sending or reading.
 */
public class NetworkError extends VolleyError {

    public NetworkError() {
    }

    public NetworkError(Throwable cause) {
        super(cause);
    }
}
