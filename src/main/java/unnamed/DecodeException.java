package unnamed;

/**
 * Thrown when Reed-Solomon error correction cannot repair the scanned codewords.
 */
public final class DecodeException extends Exception {
    public DecodeException(String message) {
        super(message);
    }
}
