package unnamed;

/**
 * A failed result: holds the exception thrown where a value was expected.
 */
public final class wf2 {
    public final Throwable exception;

    public wf2(Throwable exception) {
        this.exception = exception;
    }
}
