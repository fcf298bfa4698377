package unnamed;

/**
 * Hexadecimal digits, lower case.
 */
public final class HexUtil {
    public static final char[] HEX_CHARS = "0123456789abcdef".toCharArray();
}
