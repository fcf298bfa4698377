package unnamed;

import android.content.Context;
import android.os.Build;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.logging.Logger;

import kotlin.jdk7.AutoCloseableKt;

/**
 * Static helpers the library parts share, and the base of PlaceholderSpec.
 */
public abstract class BaseSpec {

    /** Whether the app runs as an instant app (never before Android 8). */
    public static boolean isInstantApp(Context context) {
        return Build.VERSION.SDK_INT >= 26 && context.getPackageManager().isInstantApp();
    }

    /** A date for a date picker's messages: without the year when it is in the current year. */
    public static String formatDate(long timeMillis) {
        Calendar now = Calendar.getInstance();
        Calendar date = Calendar.getInstance();
        date.setTimeInMillis(timeMillis);
        if (now.get(Calendar.YEAR) == date.get(Calendar.YEAR)) {
            return android.text.format.DateFormat.format(android.text.format.DateFormat.getBestDateTimePattern(Locale.getDefault(), "MMMd"), date).toString();
        }
        return DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault()).format(new Date(timeMillis));
    }

    public static Object checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** The logger of a library class. */
    public static Logger register(Class type) {
        return Logger.getLogger(type.getName());
    }

    /** Closes the resource; a failure while closing is added to cause when there is one. */
    public static void closeResource(AutoCloseable resource, Throwable cause) {
        AutoCloseableKt.closeFinally(resource, cause);
    }
}
