package unnamed;

/**
 * Thrown when a scanned code's bit stream runs short or holds a value its encoding does not allow.
 */
public final class DecodeFormatException extends Exception {
    public static final DecodeFormatException INSTANCE = new DecodeFormatException();

    public DecodeFormatException() {
        super(null, null, false, false);
    }

    public static DecodeFormatException getInstance() {
        return INSTANCE;
    }
}
