package unnamed;

import java.util.Date;

/**
 * Receives the date and time picked in a date-time picker.
 */
public interface DateSelectedListener {
    void setDate(Date date);
}
