package unnamed;

import android.util.Log;

import java.util.Locale;

/**
 * Debug log of the request queue, under the tag "Volley".
 */
public final class VolleyLogger {
    public static final String TAG = "Volley";
    public static boolean enabled = Log.isLoggable(TAG, Log.DEBUG);

    /**
     * Logs a message under the given tag.
     */
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void log(String format, Object... args) {
        if (enabled) {
            Log.d(TAG, String.format(Locale.US, format, args));
        }
    }

    public static void logVerbose(String format, Object... args) {
        if (enabled) {
            Log.v(TAG, String.format(Locale.US, format, args));
        }
    }

    public static void error(String format, Object... args) {
        Log.e(TAG, String.format(Locale.US, format, args));
    }
}
