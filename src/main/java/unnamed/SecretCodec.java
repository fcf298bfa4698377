package unnamed;

/**
 * Reader of the case info screen's hidden constants. They pass through as they are, like ApiPaths'
 * constants in JsonParser.parse: this copy holds no decoder for them.
 */
public final class SecretCodec {
    public static String decode(String text) {
        return text;
    }
}
