/*
 * Holder that groups a calendar configuration, a start and an end calendar, and a date format in
 * final fields, storing the references as given with no checks.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class DateWindow {
    public final CalendarConfig config;
    public final Calendar start;
    public final Calendar end;
    public final SimpleDateFormat format;

    public DateWindow(final CalendarConfig config, final Calendar start,
               final Calendar end, final SimpleDateFormat format) {
        this.config = config;
        this.start = start;
        this.end = end;
        this.format = format;
    }
}
