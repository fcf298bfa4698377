package unnamed;

/**
 * Starts a StringBuilder with a text and a separator, for appending the next part.
 */
public final class TextJoiner {
    public static StringBuilder join(String text, String separator) {
        return new StringBuilder(text).append(separator);
    }
}
