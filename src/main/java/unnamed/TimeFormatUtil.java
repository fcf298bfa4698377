package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time texts of the fire report. Report times are stored as yyyyMMddHHmmss; the edit time (ldate)
 * comes from the server as "MMM dd, yyyy hh:mm:ss a".
 */
public final class TimeFormatUtil {
    // yyyyMMddHHmmss to "yyyy/MM/dd HH:mm:ss"; blank gives "", unparsable text is returned as is.
    public static String formatTime(String time) {
        return MultiRoleHolder.formatDateTime(time);
    }

    // A report time as a Date; unparsable text gives the epoch.
    public static Date parseTime(String time) {
        return MultiRoleHolder.parseTimestamp(time);
    }

    // The server's edit time as "yyyy/MM/dd HH:mm:ss"; unparsable text is returned as is.
    public static String formatEditTime(String editTime) {
        SimpleDateFormat input = new SimpleDateFormat("MMM dd, yyyy hh:mm:ss a", Locale.US);
        try {
            return new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US).format(input.parse(editTime));
        } catch (ParseException e) {
            return editTime;
        }
    }
}
