package unnamed;

/**
 * The server's message format under the names some callers use: form values go out encrypted,
 * replies come back encrypted (StringUtils does both), and a fireman's data is read from a reply.
 */
public final class MessageParser {

    public static String encodeValue(String value) {
        return StringUtils.encryptAes(value);
    }

    public static String decodeResponse(String response) {
        return StringUtils.decryptAes(response);
    }

    public static String decode(String response) {
        return StringUtils.decryptAes(response);
    }

    public static String j(String response) {
        return StringUtils.decryptAes(response);
    }

    public static FiremanData parse(String response, String sourceAddress) {
        return StringUtils.parseFiremanData(response, sourceAddress);
    }
}
