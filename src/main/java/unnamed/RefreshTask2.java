package unnamed;

/**
 * Something held by a session that may be started and released. An implementation does only the
 * steps it has; the other does nothing.
 */
public interface RefreshTask2 {
    default void start() {
    }

    default void release() {
    }
}
