package unnamed;

/**
 * Starts a joined text: the first part followed by its separator.
 */
public final class TextJoin {
    public static StringBuilder start(String first, String separator) {
        return new StringBuilder().append(first).append(separator);
    }
}
