package unnamed;

import java.util.Map;

/**
 * Reads barcodes of the formats named in its hints (DecodeHint keys).
 */
public final class BarcodeReader {
    public Map hints;

    public void setHints(Map hints) {
        this.hints = hints;
    }
}
