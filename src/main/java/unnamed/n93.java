package unnamed;

/**
 * Base of the request queue's errors: b is the server's response when there was one, n the time
 * the request took on the network.
 */
public class n93 extends Exception {
    public zx1 b;
    public long n;

    public n93() {
    }

    public n93(String message) {
        super(message);
    }

    public n93(Throwable cause) {
        super(cause);
    }
}
