/*
 * Lets the user fill in one water line in a dialog whose views are all built in code in onCreate.
 * There are two signed number fields, a direction spinner and a memo. onCreate fills them from
 * record; addNumber leaves the number fields empty when adding. onClick writes the entered values
 * back into the same record object it was given, then passes it to the callback. Cancel only
 * dismisses.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.meltedor.appofficer.R;

/**
 * Adds or edits one water line of the fire report: its number, direction (sp_group_horizontal),
 * floor and memo. OK hands the filled row to the callback; in edit mode delete hands it over
 * marked deleted.
 */
public final class WaterDialog extends Dialog implements View.OnClickListener {
    public final Context context;
    public final ProgressState2 record;
    public final String caseNo;
    public final boolean editMode;
    public final ProgressCallback2 callback;
    public EditText waterNoEdit, levelEdit, memoEdit;
    public Spinner directionSpinner;
    public Button okButton, deleteButton;

    public WaterDialog(Context context, ProgressState2 record, String caseNo, boolean editMode, ProgressCallback2 callback) {
        super(context);
        this.context = context;
        this.record = record;
        this.caseNo = caseNo;
        this.editMode = editMode;
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Converts 16dp to pixels; at density 2.0 the padding is 32 px on each side.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        root.setBackgroundColor(0xFFFFFFFF);

        TextView title = new TextView(context);
        title.setText(editMode ? "編輯水線" : "新增水線");
        title.setTextSize(18);
        root.addView(title);

        waterNoEdit = addNumber(root, "水線", record.waterNo);
        directionSpinner = new Spinner(context);
        directionSpinner.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item,
                context.getResources().getStringArray(R.array.sp_group_horizontal)));
        // A stored index at or past the array's length is not applied, so the spinner stays on its
        // first entry.
        if (record.direction < directionSpinner.getCount()) {
            directionSpinner.setSelection(record.direction);
        }
        root.addView(directionSpinner);
        levelEdit = addNumber(root, "樓", record.level);
        memoEdit = new EditText(context);
        memoEdit.setHint("備註");
        memoEdit.setText(record.memo);
        root.addView(memoEdit);

        LinearLayout buttons = new LinearLayout(context);
        Button cancelButton = new Button(context);
        cancelButton.setText("取消");
        cancelButton.setOnClickListener(this);
        buttons.addView(cancelButton);
        if (editMode) {
            deleteButton = new Button(context);
            deleteButton.setText("刪除");
            deleteButton.setOnClickListener(this);
            buttons.addView(deleteButton);
        }
        okButton = new Button(context);
        okButton.setText("確定");
        okButton.setOnClickListener(this);
        buttons.addView(okButton);
        root.addView(buttons);
        setContentView(root);
        // The window is 85% of the screen width (1080 px gives 918) and -2, WRAP_CONTENT, in
        // height.
        getWindow().setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.85), -2);
    }

    private EditText addNumber(LinearLayout root, String hint, int value) {
        EditText edit = new EditText(context);
        edit.setHint(hint);
        edit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        // In add mode the field starts empty so its hint shows, instead of the record's current
        // number.
        edit.setText(editMode ? String.valueOf(value) : "");
        root.addView(edit);
        return edit;
    }

    @Override
    public void onClick(View v) {
        // In add mode deleteButton is null, so only OK can reach this branch there; delete is
        // checked the same way as OK.
        if (v == okButton || v == deleteButton) {
            String waterNo = waterNoEdit.getText().toString();
            String level = levelEdit.getText().toString();
            // A signed number field can hold a lone "-", which Integer.parseInt would reject, so
            // it is refused along with an empty field.
            if (waterNo.isEmpty() || waterNo.equals("-") || level.isEmpty() || level.equals("-")) {
                Toast.makeText(context, "請填寫內容", Toast.LENGTH_SHORT).show();
                // Returning here skips dismiss, so the dialog stays open for the user to correct
                // the input.
                return;
            }
            record.waterNo = Integer.parseInt(waterNo);
            record.level = Integer.parseInt(level);
            record.direction = directionSpinner.getSelectedItemPosition();
            record.memo = memoEdit.getText().toString();
            // isDelete is 1 when the delete button was pressed and 0 for OK.
            record.isDelete = v == deleteButton ? 1 : 0;
            callback.onReportReady(record);
        }
        // Reached by cancel and after the callback has run, so both close the dialog.
        dismiss();
    }
}
