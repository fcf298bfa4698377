package unnamed;

/**
 * Base for exceptions that record no stack trace, which makes constructing them cheaper.
 */
public abstract class SilentException extends Exception {
    /** True when running under Surefire tests. */
    public static final boolean isTestRun = System.getProperty("surefire.test.class.path") != null;

    /**
     * Shared zero-length array, so no new one is allocated per use.
     */
    public static final StackTraceElement[] emptyStackTrace = new StackTraceElement[0];

    /** Skips capturing a stack trace. */
    @Override
    public final synchronized Throwable fillInStackTrace() {
      return null;
    }

    public SilentException() {
    }

    public SilentException(Throwable cause) {
        super(cause);
    }
}
