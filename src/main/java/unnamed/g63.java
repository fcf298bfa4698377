package unnamed;

/**
 * Told when a running step ends, so its progress dialog goes away.
 */
public interface g63 {
    void dismissProgress();
}
