package unnamed;

import java.util.List;

/**
 * What decoding a scanned code gives: its raw bytes, the text, the byte segments and the error
 * correction level, when the format has them.
 */
public final class DecodedResult {
    public final byte[] rawBytes;
    public final String text;
    public final List byteSegments;
    public final String ecLevel;

    public DecodedResult(byte[] rawBytes, String text, List byteSegments, String ecLevel) {
        this.rawBytes = rawBytes;
        this.text = text;
        this.byteSegments = byteSegments;
        this.ecLevel = ecLevel;
    }
}
