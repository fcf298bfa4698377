package unnamed;

/**
 * An error of the request queue, handed to a request's error listener.
 */
public class VolleyError extends n93 {
    public NetworkResponse networkResponse;

    public VolleyError() {
    }

    public VolleyError(NetworkResponse response) {
        this.networkResponse = response;
        if (response != null) {
            this.n = response.networkTimeMs;
        }
        if (response instanceof zx1) {
            this.b = (zx1) response;
        }
    }

    public VolleyError(String message) {
        super(message);
    }

    public VolleyError(Throwable cause) {
        super(cause);
    }
}
