package unnamed;

import java.util.Date;

/**
 * Receives the date and time picked in a date-time picker dialog.
 */
public interface DateCallback {
    void onDateSelected(Date date);
}
