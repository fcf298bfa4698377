package unnamed;

import android.util.Log;

/**
 * Reports a required value found missing while a report's data is gathered.
 */
public final class NullReporter {
    public static void report(String message) {
        Log.e("NullReporter", message);
    }
}
