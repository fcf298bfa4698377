package unnamed;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Dates of the date picker, which works in UTC: today is the start of the current UTC day.
 */
public final class CalendarHelper {

    public static Calendar today() {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
