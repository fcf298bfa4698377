package unnamed;

/**
 * Thrown while decoding a QR code: the code's format information or data could not be read as valid.
 */
public final class MalformedCodeException extends SilentException {
    public static final MalformedCodeException INSTANCE = new MalformedCodeException();

    static {
        INSTANCE.setStackTrace(SilentException.emptyStackTrace);
    }

    /**
     * Test runs get a new instance on each call. All other callers share INSTANCE.
     */
    public static MalformedCodeException create() {
        return SilentException.isTestRun ? new MalformedCodeException() : INSTANCE;
    }
}
