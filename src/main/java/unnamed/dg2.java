package unnamed;

/**
 * A request's retry settings: b the timeout in milliseconds, c the retry count, d told of each
 * error before a retry.
 */
public interface dg2 {
    int b();

    int c();

    void d(n93 error);
}
