package unnamed;

/**
 * Thrown while decoding a QR code: the code was read but its error correction failed.
 */
public final class ChecksumError extends SilentException {
    public static final ChecksumError INSTANCE = new ChecksumError();

    static {
        INSTANCE.setStackTrace(SilentException.emptyStackTrace);
    }

    /**
     * Test runs get a new instance on each call. All other callers share INSTANCE.
     */
    public static ChecksumError create() {
        return SilentException.isTestRun ? new ChecksumError() : INSTANCE;
    }
}
