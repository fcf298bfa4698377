package unnamed;

import java.nio.charset.Charset;

/**
 * The character set that report strings and JSON payloads are turned into bytes with: UTF-8.
 */
public final class Encodings {
    public static final Charset CHARSET = Charset.forName("UTF-8");
    public static final Charset DEFAULT = CHARSET;
}
