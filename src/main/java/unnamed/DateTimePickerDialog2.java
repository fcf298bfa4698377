/*
 * Shows a title-less dialog sized to 70% of the screen for picking a report date and time,
 * prefilled from the Date given to the constructor. onCreate splits that date into the year,
 * month, day, hour, minute and seconds fields, which seed the DatePickerDialog and TimeDialog
 * opened by tapping the date or time field. Those pickers get listeners built around this dialog.
 * On confirm, the two fields' text is parsed and handed to the DateCallback before the dialog is
 * dismissed.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.meltedor.appofficer.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class DateTimePickerDialog2 extends Dialog implements View.OnClickListener {

	/**
	 * month is zero-based as Calendar.MONTH returns it, which is the form DatePickerDialog takes.
	 */
	public int year;
	public int month;
	public int day;
	public int hour;
	public int minute;
	public int seconds;
	public Date selectedDate;
	public EditText dateField;
	public EditText timeField;
	public final String titleText;
	public final String subtitleText;
	public final DateCallback resultCallback;
	public final BaseActivity2 activity;
	public TextView confirmButton;
	public TextView cancelButton;

	public DateTimePickerDialog2(BaseActivity2 activity, Date selectedDate, DateCallback resultCallback) {
		super(activity);
		this.activity = activity;
		this.titleText = "人車回報";
		this.subtitleText = "回報狀態時間";
		this.resultCallback = resultCallback;
		this.selectedDate = selectedDate;
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		DateSetListenerAdapter dateSetListener;
		MultiCallback3 timeSetListener;
	    if(id == R.id.imgBtnDismissPopup) {
        	dismiss();
        } else if(id == R.id.btnTV1) {
        	selectedDate = new Date(year, month + 1, day);
        	selectedDate.setHours(hour);
        	selectedDate.setMinutes(minute);
        	selectedDate.setSeconds(seconds);
        	
        	// The value passed on is parsed from the two field texts joined by one space, so
        	// together they must match yyyy/MM/dd HH:mm:ss. If parsing fails, the exception is
        	// ignored and the callback receives the Date created on the next line, the time of the
        	// click.
        	String dateTime = dateField.getText()+" "+timeField.getText();
        	Date selectDate = new Date();
        	try {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
			selectDate = sdf.parse(dateTime);
			} catch (ParseException parseException) {
			
		}
        	resultCallback.onDateSelected(selectDate);
        	dismiss();
       } else if(id == R.id.btnTV2) {
        	dismiss();
        } else if(id == R.id.date) {
	         dateSetListener = new DateSetListenerAdapter(this, 2);	          
	       	 new DatePickerDialog(activity, dateSetListener, year, month, day).show();
        } else if(id == R.id.time) {
	         timeSetListener = new MultiCallback3(2, this);
	         new TimeDialog(activity, timeSetListener, hour, minute, seconds).show();
       	} else { 
   	      dismiss();
        }
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.custom_dialog_time_gpsreceiverr);
		
		// The size is truncated to int; for example, a display 1080 px wide gives 756 px.
		int width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.7);
		int height = (int) (activity.getResources().getDisplayMetrics().heightPixels * 0.7);
		getWindow().setLayout(width,height);
		((ImageButton)findViewById(R.id.imgBtnDismissPopup)).setOnClickListener(this);
		
		((TextView)findViewById(R.id.tvMainTitle)).setText(titleText);
		((TextView)findViewById(R.id.titleTV)).setText(subtitleText);

		confirmButton = (TextView) findViewById(R.id.btnTV1);
		confirmButton.setText("確認\n回報");
		confirmButton.setOnClickListener(this);
		cancelButton = (TextView) findViewById(R.id.btnTV2);
		cancelButton.setText("取消\n回報");
		cancelButton.setOnClickListener(this);
		((TextView) findViewById(R.id.btnTV3)).setVisibility(View.GONE);
		
		dateField = (EditText) findViewById(R.id.date);
		timeField = (EditText) findViewById(R.id.time);
		
		dateField.setOnClickListener(this);
		timeField.setOnClickListener(this);
		
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
		SimpleDateFormat timeFM = new SimpleDateFormat("HH:mm:ss");
		
		// Both fields are filled from selectedDate, so it must be non-null before the dialog is
		// created.
		String nowDate = sdf.format(selectedDate);
		String nowTime = timeFM.format(selectedDate);
		
		dateField.setText(nowDate);
		timeField.setText(nowTime);
		 // Calendar and the two formatters all use the default time zone, so the numeric fields
		 // agree with the displayed text.
		 Calendar c = Calendar.getInstance();
		 c.setTime(selectedDate);
	     year = c.get(Calendar.YEAR);
	     month = c.get(Calendar.MONTH);
	     day = c.get(Calendar.DAY_OF_MONTH);
	     hour = c.get(Calendar.HOUR_OF_DAY);
	     minute = c.get(Calendar.MINUTE);
	     seconds = c.get(Calendar.SECOND);
	}

}
