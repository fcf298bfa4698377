/*
 * Dialog, sized to 70% of the screen, that shows a title, a message and editable date and time
 * fields seeded from a starting Date. Tapping a field opens a date or time picker, seeded from the
 * year-to-second fields that onCreate fills in. OK parses the two field texts into one Date and
 * hands it to the DateCallback. Close, Cancel and any other click only dismiss. onCreate must run
 * before onClick, because it binds dateText and timeText.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.meltedor.appofficer.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class DateTimePickerDialog extends Dialog implements View.OnClickListener {

    public final String title;
    public final String message;
    public final Context context;
    public final DateCallback callback;
    /**
     * Filled from date in onCreate. month is zero-based, as Calendar.MONTH returns it, and the
     * pickers below are seeded from these values.
     */
    public int year, month, day, hour, minute, second;
    public Date date;
    /**
     * Null until onCreate binds them. onClick reads their text on OK.
     */
    public EditText dateText, timeText;

    public DateTimePickerDialog(Context context, String title, String message, Date date, DateCallback callback) {
        super(context);
        this.context = context;
        this.title = title;
        this.message = message;
        this.callback = callback;
        this.date = date;
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id. Any id not matched below just dismisses the dialog.
        int id = v.getId();
        if (id == R.id.imgBtnDismissPopup) {
            dismiss();
        } else if (id == R.id.btnTV1) {   // OK
            date = new Date(year, month + 1, day);
            date.setHours(hour);
            date.setMinutes(minute);
            date.setSeconds(second);

            // Joins the two field texts with a space, so text in the formats set in onCreate
            // matches the "yyyy/MM/dd HH:mm:ss" pattern parsed below.
            String dateTimeStr = dateText.getText() + " " + timeText.getText();
            // Stays the current time if the joined text does not parse.
            Date parsedDate = new Date();
            try {
                parsedDate = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").parse(dateTimeStr);
            } catch (ParseException ignored) {
                // Leave the fallback `new Date()`
            }

            // The callback receives the value parsed from the field texts, then the dialog closes.
            callback.onDateSelected(parsedDate);
            dismiss();
        } else if (id == R.id.btnTV2) {  // Cancel
            dismiss();
        } else if (id == R.id.date) {
            // The stock date picker uses zero-based months, matching the month field taken from
            // Calendar.MONTH.
            new DatePickerDialog(context, new DateSetListenerAdapter(this, 0),
                    year, month, day).show();
        } else if (id == R.id.time) {
            // Opens the custom time picker with seconds as well as hours and minutes, routing its
            // result through a TaskDispatcher in mode 2 that holds this dialog.
            new TimeDialog(context, new TaskDispatcher(2, this),
                    hour, minute, second).show();
        } else {
            dismiss();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_dialog_time);

        // Both sides are truncated to int. For example, a 1080 by 1920 pixel display gives a 756
        // by 1344 window.
        int width = (int)(context.getResources().getDisplayMetrics().widthPixels * 0.7);
        int height = (int)(context.getResources().getDisplayMetrics().heightPixels * 0.7);
        getWindow().setLayout(width, height);

        ((ImageButton) findViewById(R.id.imgBtnDismissPopup)).setOnClickListener(this);
        ((TextView) findViewById(R.id.tvMainTitle)).setText(title);
        ((TextView) findViewById(R.id.titleTV)).setText(message);
        ((TextView) findViewById(R.id.btnTV1)).setOnClickListener(this);
        ((TextView) findViewById(R.id.btnTV2)).setOnClickListener(this);

        dateText = findViewById(R.id.date);
        timeText = findViewById(R.id.time);
        dateText.setOnClickListener(this);
        timeText.setOnClickListener(this);

        // These formats are the two halves of the pattern parsed on OK, so untouched fields parse
        // back to the same second.
        DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
        DateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
        dateText.setText(dateFormat.format(date));
        timeText.setText(timeFormat.format(date));

        // Calendar uses the default time zone, the same one the SimpleDateFormat instances above
        // use.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);
        second = calendar.get(Calendar.SECOND);
    }

}
