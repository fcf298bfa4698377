package unnamed;

/**
 * The canonical absolute path of a file.
 */
public final class CanonicalPath {
    public final String path;

    public CanonicalPath(String path) {
        this.path = path;
    }

    @Override
    public final String toString() {
        return this.path;
    }
}
