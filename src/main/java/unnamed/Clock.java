package unnamed;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * A clock: the time it reads in milliseconds, and today's instant as a UTC calendar for the date
 * pickers.
 */
public abstract class Clock {
    public abstract long getTime();

    public static Calendar now() {
        return Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    }
}
