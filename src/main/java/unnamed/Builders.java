package unnamed;

/**
 * Message building: the prefix followed by the number.
 */
public final class Builders {

    public static String appendInt(int value, String prefix, StringBuilder builder) {
        builder.append(prefix);
        builder.append(value);
        return builder.toString();
    }
}
