package unnamed;

import android.util.Log;

/**
 * Error helpers: log a caught exception, or stop where the code must never arrive. An instance
 * is a marker whose kind tells what happened (the transition events below use it).
 */
public final class Log2 {
    public static final String TAG = "AppOfficer";
    public static final Log2 START_EVENT = new Log2(0);
    public static final Log2 CANCEL_EVENT = new Log2(1);
    public static final Log2 END_EVENT = new Log2(2);

    public final int kind;

    public Log2(int kind) {
        this.kind = kind;
    }

    public static void log(Throwable e) {
        Log.e(TAG, String.valueOf(e.getMessage()), e);
    }

    public static void logError(Throwable e) {
        log(e);
    }

    public static void logError(String message) {
        Log.e(TAG, message);
    }

    public static void logException(Throwable e) {
        log(e);
    }

    public static void error(Throwable e) {
        log(e);
    }

    public static void printError(Throwable e) {
        log(e);
    }

    public static void report(Throwable e) {
        log(e);
    }

    /**
     * For a branch that cannot be reached: throws with the message.
     */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    public static void unreachable() {
        throw new IllegalStateException("unreachable branch");
    }

    public static void reportInvalidState() {
        throw new IllegalStateException("invalid state");
    }

    public static void logUnknown() {
        throw new IllegalStateException("unknown value");
    }
}
