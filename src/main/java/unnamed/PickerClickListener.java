/*
 * Handles clicks for a calendar config: mode 0 opens a Material date range picker and any other
 * mode opens a page-number picker, each handing the result to a separate listener.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.RangeDateSelector;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

public final class PickerClickListener implements View.OnClickListener {
    public final int mode;
    public final CalendarConfig host;

    public PickerClickListener(CalendarConfig host, int i) {
        this.mode = i;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                CalendarConfig calendarConfig = this.host;
                // Both calendars start at the current instant in UTC, so the range is preset to
                // today through today; DateWindow receives them with the yyyyMMdd formatter to
                // handle the chosen range.
                Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                Calendar calendar2 = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
                com.google.android.material.datepicker.CalendarConstraints.Builder constraintsBuilder = new com.google.android.material.datepicker.CalendarConstraints.Builder();
                long timeInMillis = Clock.now().getTimeInMillis();
                // Only dates before the current time from Clock.now can be picked.
                constraintsBuilder.setValidator(DateValidatorPointBackward.before(timeInMillis));
                com.google.android.material.datepicker.MaterialDatePicker.Builder pickerBuilder = com.google.android.material.datepicker.MaterialDatePicker.Builder.customDatePicker(new RangeDateSelector());
                pickerBuilder.setSelection(new androidx.core.util.Pair(calendar.getTimeInMillis(), calendar2.getTimeInMillis()));
                pickerBuilder.setCalendarConstraints(constraintsBuilder.build());
                pickerBuilder.setTitleText("");
                com.google.android.material.datepicker.MaterialDatePicker picker = pickerBuilder.build();
                DateWindow listener = new DateWindow(calendarConfig, calendar, calendar2, simpleDateFormat);
                picker.addOnPositiveButtonClickListener(listener);
                picker.show(((BaseActivity2) calendarConfig.context).getSupportFragmentManager(), "DatePicker");
                return;
            default:
                Context context = this.host.context;
                int i = this.host.pageCount;
                // With a single page no picker is shown.
                if (i != 1) {
                    NumberPicker numberPicker = new NumberPicker(context);
                    numberPicker.setMaxValue(i);
                    // The range runs from 1 to pageCount with the current page preselected, and
                    // the picker is handed to DialogClickListener for the confirm button.
                    numberPicker.setValue(this.host.currentPage);
                    numberPicker.setMinValue(1);
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("請選擇頁數");
                    builder.setView(numberPicker);
                    builder.setPositiveButton("確認", new DialogClickListener(this, numberPicker, 2));
                    builder.setNegativeButton("取消", new DialogClickAction(3));
                    builder.show();
                    return;
                }
                return;
        }
    }
}
