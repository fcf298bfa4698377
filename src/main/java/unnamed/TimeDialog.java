/*
 * Builds a dialog of three NumberPickers laid side by side and centred, one each for hours,
 * minutes and seconds. The constructor's starting values go straight into the pickers. The picker
 * values are read only when OK is pressed, so scrolling a picker changes nothing outside the
 * dialog until then.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

/**
 * A time picker dialog with hours, minutes and seconds. OK hands the chosen time to the listener;
 * cancel closes it.
 */
public final class TimeDialog extends AlertDialog implements DialogInterface.OnClickListener {
    public final TimePickListener listener;
    public final NumberPicker hourPicker;
    public final NumberPicker minutePicker;
    public final NumberPicker secondPicker;

    public TimeDialog(Context context, TimePickListener listener, int hour, int minute, int second) {
        super(context);
        this.listener = listener;
        hourPicker = newPicker(context, 23, hour);
        minutePicker = newPicker(context, 59, minute);
        secondPicker = newPicker(context, 59, second);
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER);
        layout.addView(hourPicker);
        layout.addView(minutePicker);
        layout.addView(secondPicker);
        setView(layout);
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), this);
        // A null click listener still closes the dialog, because AlertDialog dismisses on any
        // button press; cancel therefore reports nothing.
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (OnClickListener) null);
    }

    /**
     * A picker runs from 0 to max, so hours cover 0 to 23 and minutes or seconds 0 to 59; a start
     * value outside that range is left for NumberPicker to handle.
     */
    private static NumberPicker newPicker(Context context, int max, int value) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(0);
        picker.setMaxValue(max);
        picker.setValue(value);
        // Two digits, so 5 shows as 05.
        picker.setFormatter(v -> String.format("%02d", v));
        return picker;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // A null listener makes OK just close the dialog.
        if (which == BUTTON_POSITIVE && listener != null) {
            listener.onTimeSet(hourPicker.getValue(), minutePicker.getValue(), secondPicker.getValue());
        }
    }
}
