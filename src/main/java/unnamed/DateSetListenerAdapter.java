package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

/**
 * Takes the date picked in a DatePickerDialog into a date-time dialog: kind 0 fills a
 * DateTimePickerDialog and kind 2 a DateTimePickerDialog2. The date field shows yyyy/MM/dd, so
 * 2024, month 0, day 5 shows as 2024/01/05.
 */
public final class DateSetListenerAdapter implements DatePickerDialog.OnDateSetListener {
    public final Object target;
    public final int kind;

    public DateSetListenerAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The picker's month is 0-based; the text shows it 1-based.
        String text = String.format("%04d", Integer.valueOf(year)) + "/"
                + String.format("%02d", Integer.valueOf(month + 1)) + "/"
                + String.format("%02d", Integer.valueOf(dayOfMonth));
        if (this.kind == 0) {
            DateTimePickerDialog dialog = (DateTimePickerDialog) this.target;
            dialog.year = year;
            dialog.month = month;
            dialog.day = dayOfMonth;
            dialog.dateText.setText(text);
            return;
        }
        DateTimePickerDialog2 dialog = (DateTimePickerDialog2) this.target;
        dialog.year = year;
        dialog.month = month;
        dialog.day = dayOfMonth;
        dialog.dateField.setText(text);
    }
}
