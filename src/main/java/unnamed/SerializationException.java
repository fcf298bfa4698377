package unnamed;

/** Thrown when a stored data file cannot be read or parsed. */
public final class SerializationException extends RuntimeException {
    public SerializationException(String message, Throwable cause) {
        super(message, cause);
    }
}
