/*
 * Builds text from parts with StringBuilder.append(Object), so a null part adds "null".
 */
package unnamed;

/**
 * Starts texts by appending the parts in order.
 */
public final class StringBuilders {

    /**
     * The parts go in argument order, and with no parts the builder is empty.
     */
    public static StringBuilder builderOf(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }

    public static StringBuilder start(Object first, Object second) {
        return new StringBuilder().append(first).append(second);
    }

    /**
     * Has the same result as start.
     */
    public static StringBuilder startWith(Object first, Object second) {
        return new StringBuilder().append(first).append(second);
    }

    public static String concat(Object... parts) {
        return builderOf(parts).toString();
    }
}
