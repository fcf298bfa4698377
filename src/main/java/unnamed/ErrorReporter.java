package unnamed;

import android.os.RemoteException;
import android.util.Log;

import java.util.NoSuchElementException;

/**
 * Shared error helpers. report with a Throwable only logs it and lets the caller go on; every
 * other static method throws the exception its name and message describe, so the caller's code
 * after the call is never reached. An instance is also a request's error listener, which logs the
 * error it gets, and the OK callback of an error notice (kind tells the places apart).
 */
public final class ErrorReporter implements ResultCallback6, Refreshable {
    public static final ErrorReporter instance = new ErrorReporter(0);

    public static final String TAG = "ErrorReporter";

    public final int kind;

    public ErrorReporter(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onResult(VolleyError error) {
        VolleyLogger.log("volley", "Error: " + error.getMessage());
    }

    /**
     * As the callback of an error notice's OK button: the notice only informs, so there is
     * nothing more to do once it closes.
     */
    @Override
    public final void onSuccess2() {
    }

    public static void report(Throwable error) {
        Log.e(TAG, String.valueOf(error), error);
    }

    public static void report(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void report(Throwable error, String message) {
        Log.e(TAG, message + error, error);
    }

    public static void report(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void report(String prefix, Object value, String suffix) {
        throw new IllegalStateException(prefix + value + suffix);
    }

    public static void report() {
        throw new IllegalStateException();
    }

    public static void e() {
        throw new IllegalStateException();
    }

    public static void fail() {
        throw new NoSuchElementException();
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failWith(String prefix, Object value, String suffix) {
        throw new IllegalArgumentException(prefix + value + suffix);
    }

    public static void throwMessage(String prefix, Object value, String suffix) {
        throw new IllegalStateException(prefix + value + suffix);
    }

    public static void reportUnexpected(Object state, String prefix) {
        throw new IllegalStateException(prefix + state);
    }

    public static void reportWithCause(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    public static void handleRemoteException(RemoteException error) {
        throw new RuntimeException(error);
    }

    public static void reportIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportError(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportNull(String message) {
        throw new NullPointerException(message);
    }

    public static void reportNullParameter(String message) {
        throw new NullPointerException(message);
    }

    public static void log(String message) {
        throw new NullPointerException(message);
    }

    public static void stateError(String message) {
        throw new IllegalStateException(message);
    }

    public static void warn(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void throwUnexpected() {
        throw new IllegalStateException();
    }

    public static void reportFailure() {
        throw new IllegalStateException();
    }

    public static void reportUnreachable() {
        throw new IllegalStateException();
    }

    public static void reportNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }
}
