package unnamed;

/**
 * Told of a request queue error (the error listener side of a request).
 */
public interface qf2 {
    void j(n93 error);
}
