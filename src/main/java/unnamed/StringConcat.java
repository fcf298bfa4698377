/*
 * Joins two or three values into a String, or finishes a caller's StringBuilder.
 */
package unnamed;

/**
 * Builds texts by appending the parts in order.
 */
public final class StringConcat {

    public static String concat(Object first, Object second) {
        // String.valueOf on the first value makes this text joining, so concat(1, 2) gives "12",
        // not 3.
        return String.valueOf(first) + second;
    }

    public static String concatWith(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    public static String enclose(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    /**
     * Appends to the given builder and returns its whole text; the builder keeps the added parts.
     */
    public static String close(StringBuilder builder, Object value, Object end) {
        return builder.append(value).append(end).toString();
    }

    public static String appendValue(StringBuilder builder, Object value, Object end) {
        return builder.append(value).append(end).toString();
    }

    /**
     * The error is appended to the builder's end, even though it is the first argument.
     */
    public static String appendError(Object error, StringBuilder builder) {
        return builder.append(error).toString();
    }
}
