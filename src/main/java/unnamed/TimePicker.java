/*
 * Lays out the dialog from custom_dialog_time and routes every tap through one onClick, which
 * tells the buttons apart by view id. options, selectedIndex, message, title, date and callback
 * are read in onCreate and onClick but never set here. The caller must assign them before the
 * dialog is shown, or onCreate and OK fail.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.meltedor.appofficer.R;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The image editor's time tool: a date and a time (starting at date) and a colour out of options
 * (tap the message line to change it). OK hands callback the text "yyyy/MM/dd HH:mm" with the
 * colour's index, which places it on the image.
 */
public final class TimePicker extends Dialog implements View.OnClickListener {
    public String[] options;
    public int selectedIndex;
    public Context context;
    public String title;
    public String message;
    public EditImageCallback callback;
    public Date date;
    public EditText dateText;
    public TextView timeText;
    public TextView messageText;

    public TimePicker(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnTV1) {
            // The result is the date field's text plus the time field's text. The date field is an
            // EditText, so whatever the user typed there is passed on as it stands.
            callback.loadImage(selectedIndex, dateText.getText() + " " + timeText.getText());
            dismiss();
        } else if (id == R.id.time) {
            // The clock starts from date's hour and minute, not from the time now shown. It uses
            // 24-hour mode and writes the pick back as HH:mm, for example 9 and 5 become 09:05.
            new TimePickerDialog(context, (view, hour, minute) -> timeText.setText(String.format("%02d:%02d", hour, minute)),
                    date.getHours(), date.getMinutes(), true).show();
        } else if (id == R.id.titleTV) {
            new AlertDialog.Builder(context).setItems(options, (dialog, which) -> {
                selectedIndex = which;
                messageText.setText(message + " " + options[which]);
            }).show();
        } else {
            // Every other registered view, the dismiss button and btnTV2, just closes without
            // calling callback.
            dismiss();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or the window feature request
        // fails.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_dialog_time);
        ((ImageButton) findViewById(R.id.imgBtnDismissPopup)).setOnClickListener(this);
        ((TextView) findViewById(R.id.tvMainTitle)).setText(title);
        messageText = findViewById(R.id.titleTV);
        // options[selectedIndex] needs a non-empty options array and an index within it.
        messageText.setText(message + " " + options[selectedIndex]);
        messageText.setOnClickListener(this);
        findViewById(R.id.btnTV1).setOnClickListener(this);
        findViewById(R.id.btnTV2).setOnClickListener(this);
        dateText = findViewById(R.id.date);
        timeText = findViewById(R.id.time);
        timeText.setOnClickListener(this);
        dateText.setText(new SimpleDateFormat("yyyy/MM/dd").format(date));
        timeText.setText(new SimpleDateFormat("HH:mm").format(date));
    }
}
