package unnamed;

import java.nio.charset.Charset;

/**
 * The platform's text encoding, which the byte-segment decoder falls back on when it cannot guess one.
 */
public final class EncodingDefaults {
    public static final String platformDefault = Charset.defaultCharset().name();
    /** Whether the platform itself encodes Japanese (Shift_JIS or EUC-JP), so that Shift_JIS is assumed. */
    public static final boolean assumeShiftJis = "SJIS".equalsIgnoreCase(platformDefault)
            || "Shift_JIS".equalsIgnoreCase(platformDefault) || "EUC_JP".equalsIgnoreCase(platformDefault)
            || "EUC-JP".equalsIgnoreCase(platformDefault);
}
