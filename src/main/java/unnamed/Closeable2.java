package unnamed;

/**
 * Something that is closed once the work using it ends, without a checked exception.
 */
public interface Closeable2 {
    void close();
}
