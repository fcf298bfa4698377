package unnamed;

/**
 * A reading of the current time.
 */
public interface TimeSource {
    long now();
}
