/*
 * Checked exception that skips capturing a stack trace by returning itself from fillInStackTrace,
 * which keeps construction cheap.
 */
package unnamed;

public final class LightweightException extends Exception {
    public LightweightException(String message, Throwable cause) {
        super(message, cause);
    }

    @Override
    public final Throwable fillInStackTrace() {
        return this;
    }
}
