package unnamed;

import java.util.Map;

/**
 * Encodes text as a bar code of the given format and size.
 */
public interface BarcodeWriter {
    BitMatrix encodeBarcode(String contents, CodeFormat format, int width, int height, Map hints);
}
