package unnamed;

/**
 * Thrown when a scanned code's data does not follow its format. The shared INSTANCE carries no
 * stack trace; a new one wraps the cause when stack traces are wanted.
 */
public final class FormatError extends RuntimeException {
    public static final FormatError INSTANCE = new FormatError();

    public FormatError() {
        super(null, null, false, false);
    }

    public FormatError(Throwable cause) {
        super(cause);
    }

    public static FormatError getInstance() {
        return INSTANCE;
    }
}
