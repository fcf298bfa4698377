/*
 * Shows a dialog covering 95% of the screen where the user chooses to go to hospital or back to
 * the team and, for the team, a reason and an optional setback time. The choice is kept as an int
 * in tagSelect: -1 for none, 0 and 2 to 6 for the reason buttons, and 99 for hospital. The
 * selected button gets the btn_circle2 background. On confirm, the comment text, the tag and the
 * minutes go to LeaveCallback, and the dialog closes. View fields are bound only in onCreate, so
 * the update methods must not run before it.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import com.meltedor.appofficer.R;

public final class LeaveReasonDialog extends Dialog implements View.OnClickListener
{
	/**
	 * Used for drawables, toasts and the nested picker dialog.
	 */
	public final Context context;

	/**
	 * Setback minutes shown by updateTimeText. Confirming with tag 99 overwrites it with -1.
	 */
	public int minutes;
	public final LeaveCallback callback;

	public LeaveReasonDialog(Context context, int minute, LeaveCallback callback)
	{
		super(context);
		this.context = context;
		this.callback = callback;
		this.minutes = minute;
	}

	public TextView setbackTimeView;
	/**
	 * Span offsets assume the text is the 9-character label, then the minute digits, then the
	 * 2-character unit. For 15, digits cover 9–11 and the unit 11–13. For 5, the digits cover 9–10
	 * and the unit 10–12.
	 */
	public final void updateTimeText()
	{
		StringBuilder head = new StringBuilder("返隊後不可派遣時間");
		String tail = "分鐘";
		String s = JsonUtils.formatWithUnit(minutes, tail, head);
		SpannableString spannableString = new SpannableString(s);
		// label in blue, minute value in red, unit in blue
		spannableString.setSpan(new ForegroundColorSpan(Color.BLUE), 0, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		if (minutes>=10){
			spannableString.setSpan(new ForegroundColorSpan(Color.RED), 9, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			spannableString.setSpan(new ForegroundColorSpan(Color.BLUE), 11, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}else{
			spannableString.setSpan(new ForegroundColorSpan(Color.RED), 9, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			spannableString.setSpan(new ForegroundColorSpan(Color.BLUE), 10, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}

		setbackTimeView.setText(spannableString);
	}
	/**
	 * Type 0 selects hospital and any other value selects back-to-team, switching which of the two
	 * top buttons is highlighted.
	 */
	public final void selectLeaveType(int type)
	{
		if(type==0)
		{
			// 99 matches no case in setRadioBackgrounds, so only tagSelect changes while the
			// reason buttons are hidden. INVISIBLE keeps their space, while the setback row uses
			// GONE and frees its space.
			setRadioBackgrounds(99);
			goHospitalRadio.setBackground(context.getDrawable(R.drawable.btn_circle2));
			goBackTeamRadio.setBackground(context.getDrawable(R.drawable.btn_circle));
			readyRadio.setVisibility(View.INVISIBLE);
			firstRow.setVisibility(View.INVISIBLE);
			secondRow.setVisibility(View.INVISIBLE);
			setbackTimeRow.setVisibility(View.GONE);
		}else
		{
			// -1 clears any earlier reason, so after switching to back-to-team a reason must be
			// picked again before confirming.
			setRadioBackgrounds(-1);
			goHospitalRadio.setBackground(context.getDrawable(R.drawable.btn_circle));
			goBackTeamRadio.setBackground(context.getDrawable(R.drawable.btn_circle2));
			readyRadio.setVisibility(View.VISIBLE);
			firstRow.setVisibility(View.VISIBLE);
			secondRow.setVisibility(View.VISIBLE);
			setbackTimeRow.setVisibility(View.VISIBLE);
		}
	}

	public TextView goHospitalRadio;
	public TextView goBackTeamRadio;

	/**
	 * Starts at -1, so confirming without any selection shows the not-selected toast. No button
	 * uses value 1.
	 */
	public int tagSelect = -1;
	public TextView readyRadio;
	public TextView cleanRadio;
	public TextView supplyRadio;
	public TextView addOilRadio;
	public TextView changeRadio;
	public TextView otherRadio;

	/**
	 * Stores the tag, then highlights the matching reason button and resets the other five. -1
	 * resets all six, and any value without a case (such as 99) only stores the tag.
	 */
	public final void setRadioBackgrounds(int a){
		tagSelect=a;
		switch (a)
		{
			case 0:
				readyRadio.setBackground(context.getDrawable(R.drawable.btn_circle2));
				cleanRadio.setBackground(context.getDrawable(R.drawable.btn_circle));
				supplyRadio.setBackground(context.getDrawable(R.drawable.btn_circle));
				addOilRadio.setBackground(context.getDrawable(R.drawable.btn_circle));
				changeRadio.setBackground(context.getDrawable(R.drawable.btn_circle));
				otherRadio.setBackground(context.getDrawable(R.drawable.btn_circle));
				break;
			case 2:
				readyRadio.setBackground(context.getDrawable(R.drawable.btn_circle));
				cleanRadio.setBackground(context.getDrawable(R.drawable.btn_circle2));
				supplyRadio.setBackground(context.getDrawable(R.drawable.btn_circle));
				addOilRadio.setBackground(context.getDrawable(R.drawable.btn_circle));
				changeRadio.setBackground(context.getDrawable(R.drawable.btn_circle));
				otherRadio.setBackground(context.getDrawable(R.drawable.btn_circle));
				break;
			case 3:
				readyRadio.setBackground(context.getDrawable(R.drawable.btn_circle));
				cleanRadio.setBackground(context.getDrawable(R.drawable.btn_circle));
				supplyRadio.setBackground(context.getDrawable(R.drawable.btn_circle2));
				addOilRadio.setBackground(context.getDrawable(R.drawable.btn_circle));
				changeRadio.setBackground(context.getDrawable(R.drawable.btn_circle));
				otherRadio.setBackground(context.getDrawable(R.drawable.btn_circle));
				break;
			case 4:
				readyRadio.setBackground(context.getDrawable(R.drawable.btn_circle));
				cleanRadio.setBackground(context.getDrawable(R.drawable.btn_circle));
				supplyRadio.setBackground(context.getDrawable(R.drawable.btn_circle));
				addOilRadio.setBackground(context.getDrawable(R.drawable.btn_circle2));
				changeRadio.setBackground(context.getDrawable(R.drawable.btn_circle));
				otherRadio.setBackground(context.getDrawable(R.drawable.btn_circle));
				break;
			case 5:
				readyRadio.setBackground(context.getDrawable(R.drawable.btn_circle));
				cleanRadio.setBackground(context.getDrawable(R.drawable.btn_circle));
				supplyRadio.setBackground(context.getDrawable(R.drawable.btn_circle));
				addOilRadio.setBackground(context.getDrawable(R.drawable.btn_circle));
				changeRadio.setBackground(context.getDrawable(R.drawable.btn_circle2));
				otherRadio.setBackground(context.getDrawable(R.drawable.btn_circle));
				break;
			case 6:
				readyRadio.setBackground(context.getDrawable(R.drawable.btn_circle));
				cleanRadio.setBackground(context.getDrawable(R.drawable.btn_circle));
				supplyRadio.setBackground(context.getDrawable(R.drawable.btn_circle));
				addOilRadio.setBackground(context.getDrawable(R.drawable.btn_circle));
				changeRadio.setBackground(context.getDrawable(R.drawable.btn_circle));
				otherRadio.setBackground(context.getDrawable(R.drawable.btn_circle2));
				break;
			case -1:
				readyRadio.setBackground(context.getDrawable(R.drawable.btn_circle));
				cleanRadio.setBackground(context.getDrawable(R.drawable.btn_circle));
				supplyRadio.setBackground(context.getDrawable(R.drawable.btn_circle));
				addOilRadio.setBackground(context.getDrawable(R.drawable.btn_circle));
				changeRadio.setBackground(context.getDrawable(R.drawable.btn_circle));
				otherRadio.setBackground(context.getDrawable(R.drawable.btn_circle));
				break;
		}
	}
	public LinearLayout setbackTimeRow;

	public LinearLayout firstRow;
	public LinearLayout secondRow;

	public EditText commentInput;
	@Override
	public final void onClick(View v)
	{
		// Dispatches by view id. Ids with no branch do nothing.
		int id = v.getId();
		if (id == R.id.imgBtnDismissPopup)
		{
			dismiss();
		}
		else if (id == R.id.rbGoHospital){
			selectLeaveType(0);
		}
		else if (id == R.id.rbGoBackTeam){
			selectLeaveType(1);
		}
		else if (id == R.id.rbReady){
			setRadioBackgrounds(0);
		}
		else if (id == R.id.rbClean) {
			setRadioBackgrounds(2);
		}
		else if(id == R.id.rbSupply)
		{
			setRadioBackgrounds(3);
		}
		else if (id == R.id.rbAddOil) {
			setRadioBackgrounds(4);
		}
		else if (id == R.id.rbChange){
			setRadioBackgrounds(5);
		}
		else if(id == R.id.rbOther)
		{
			setRadioBackgrounds(6);
		}
		else if (id == R.id.btnYes)
		{
			// Blocks confirmation until a hospital or reason choice is made, keeping the dialog
			// open.
			if(tagSelect==-1)
			{
				Toast.makeText(context, "尚未選擇", Toast.LENGTH_LONG).show();
				return;
			}
			// 99 marks the "go to hospital" choice, which has no setback time
			if(tagSelect==99)minutes = -1;
			// Passes the comment text, the tag, and the minutes (-1 for hospital).
			callback.onLeaveSelected(commentInput.getText().toString(),tagSelect, minutes);
			dismiss();
		}else if (id==R.id.setbacknontime)
		{
			// The picker offers 0 to 30 minutes and always starts at 0, whatever minutes already
			// holds. It is handed to the positive-button listener.
			final NumberPicker picker = new NumberPicker(context);
			picker.setMaxValue(30);
			picker.setValue(0);
			picker.setMinValue(0);
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setTitle("請選擇返隊後不可派遣的時間(分鐘)");
			builder.setView(picker);
			builder.setPositiveButton("確認", new DialogClickListener(LeaveReasonDialog.this, picker, 5));
			builder.setNegativeButton("取消", new DialogClickAction(8));
			builder.show();
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Android needs requestWindowFeature before setContentView, so this order must stay.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.custom_dialog_leave_new2);
		// Each dimension is 95% of the display, e.g. a 1080-pixel width gives 1026.
		int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.95);
		int height = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.95);
		getWindow().setLayout(width, height);

		((ImageButton) findViewById(R.id.imgBtnDismissPopup)).setOnClickListener(this);

		goHospitalRadio = findViewById(R.id.rbGoHospital);
		goBackTeamRadio = findViewById(R.id.rbGoBackTeam);
		goHospitalRadio.setOnClickListener(this);
		goBackTeamRadio.setOnClickListener(this);

		readyRadio = findViewById(R.id.rbReady);
		cleanRadio = findViewById(R.id.rbClean);
		supplyRadio = findViewById(R.id.rbSupply);
		addOilRadio = findViewById(R.id.rbAddOil);
		changeRadio = findViewById(R.id.rbChange);
		otherRadio = findViewById(R.id.rbOther);
		setbackTimeView = findViewById(R.id.setbacknontime);
		commentInput = findViewById(R.id.etComment);
		firstRow = findViewById(R.id.ll1);
		secondRow = findViewById(R.id.ll2);
		setbackTimeRow = findViewById(R.id.setbacknontimeLL);

		readyRadio.setOnClickListener(this);
		cleanRadio.setOnClickListener(this);
		supplyRadio.setOnClickListener(this);
		addOilRadio.setOnClickListener(this);
		changeRadio.setOnClickListener(this);
		otherRadio.setOnClickListener(this);
		setbackTimeView.setOnClickListener(this);
		// Runs after setbackTimeView is bound, so the initial minutes are shown.
		updateTimeText();

		((Button) findViewById(R.id.btnYes)).setOnClickListener(this);
	}
}
