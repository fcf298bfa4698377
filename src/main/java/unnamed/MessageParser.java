package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import javax.xml.parsers.ParserConfigurationException;
import org.xml.sax.SAXException;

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

    // The unit's cars of an EmplCar reply.
    public static ArrayList H(String response, String deptCode) throws IOException, ParserConfigurationException, SAXException {
        return StringUtils.parseGeoPoints(response, deptCode);
    }

    public static FiremanData parse(String response, String sourceAddress) {
        return StringUtils.parseFiremanData(response, sourceAddress);
    }
}
