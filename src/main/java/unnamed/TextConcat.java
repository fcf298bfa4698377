package unnamed;

/**
 * Builds marker titles from parts.
 */
public final class TextConcat {
    public static String concat(String first, String second) {
        return first + second;
    }

    // Starts a title: prefix, value and the opening text.
    public static StringBuilder open(String prefix, String value, String opening) {
        return new StringBuilder().append(prefix).append(value).append(opening);
    }

    // Ends a title begun by open: the inner value and the closing text.
    public static String close(StringBuilder builder, String value, String closing) {
        return builder.append(value).append(closing).toString();
    }
}
