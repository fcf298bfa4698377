package unnamed;

/**
 * An object could not be encoded.
 */
public final class EncodingFailure extends RuntimeException {
    public EncodingFailure(String message, Throwable cause) {
        super(message, cause);
    }
}
