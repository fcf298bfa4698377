package unnamed;

/**
 * An unchecked error that carries a numeric code with its message.
 */
public final class CodedException extends RuntimeException {
    public final int code;

    public CodedException(String message, int code) {
        super(message);
        this.code = code;
    }
}
