/*
 * Builds its whole view in code during onCreate: a title, name and floor fields, a direction
 * spinner filled from sp_group_horizontal, a memo field and a row of buttons. The delete button
 * appears only in edit mode. The fields start from the DeviceInfo passed in. On OK or delete the
 * dialog writes the fields back into that same object and passes it to callback.onResult.
 * description takes the name, status the floor, code the spinner position, level the delete mark,
 * and host the memo unless host holds an attachment. Cancel closes the dialog and leaves the layer
 * untouched.
 */
package unnamed;

import android.app.Dialog;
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
import com.meltedor.appofficer63.station2.FireInfoActivity;

/**
 * Adds or edits one layer of the fire info screen: its name, floor, direction (sp_group_horizontal)
 * and memo. OK hands the filled layer to the callback; in edit mode delete hands it over marked
 * deleted (level 1).
 */
public final class LayerEditDialog extends Dialog implements View.OnClickListener {
    public final FireInfoActivity activity;
    public final boolean editMode;
    public final DeviceInfo layer;
    public final String csNo;
    public final DeviceInfoCallback callback;
    /**
     * These are created in onCreate; onClick reads them, so it relies on onCreate having run
     * first.
     */
    public EditText nameEdit, floorEdit, memoEdit;
    public Spinner directionSpinner;
    /**
     * deleteButton stays null outside edit mode.
     */
    public Button okButton, deleteButton;

    public LayerEditDialog(FireInfoActivity activity, boolean editMode, DeviceInfo layer, String csNo, DeviceInfoCallback callback) {
        super(activity);
        this.activity = activity;
        this.editMode = editMode;
        this.layer = layer;
        this.csNo = csNo;
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Converts 16 dp to pixels for the padding; at a density of 2.0 this gives 32 px.
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        root.setBackgroundColor(0xFFFFFFFF);

        TextView title = new TextView(activity);
        title.setText(editMode ? "編輯圖層" : "新增圖層");
        title.setTextSize(18);
        root.addView(title);

        nameEdit = addField(root, "名稱", layer.description);
        // The floor is held as the integer status and shown as text; for example, status -2 shows
        // as "-2".
        floorEdit = addField(root, "樓層", String.valueOf(layer.status));
        // The signed flag allows a leading minus, so negative floors can be typed.
        floorEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        directionSpinner = new Spinner(activity);
        directionSpinner.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_spinner_dropdown_item,
                activity.getResources().getStringArray(R.array.sp_group_horizontal)));
        // A code at or beyond the number of direction entries skips this step, so the spinner
        // keeps its first entry.
        if (layer.code < directionSpinner.getCount()) {
            directionSpinner.setSelection(layer.code);
        }
        root.addView(directionSpinner);
        // When host holds an attachment (it contains a comma), the memo field starts empty, so the
        // attachment text is never shown or edited as a memo.
        memoEdit = addField(root, "備註", layer.host.contains(",") ? "" : layer.host);

        LinearLayout buttons = new LinearLayout(activity);
        Button cancelButton = new Button(activity);
        cancelButton.setText("取消");
        cancelButton.setOnClickListener(this);
        buttons.addView(cancelButton);
        if (editMode) {
            deleteButton = new Button(activity);
            deleteButton.setText("刪除");
            deleteButton.setOnClickListener(this);
            buttons.addView(deleteButton);
        }
        okButton = new Button(activity);
        okButton.setText("確定");
        okButton.setOnClickListener(this);
        buttons.addView(okButton);
        root.addView(buttons);
        setContentView(root);
        // The width is 85% of the screen, for example 918 px on a 1080 px screen; -2 is
        // WRAP_CONTENT, so the height fits the content.
        getWindow().setLayout((int) (activity.getResources().getDisplayMetrics().widthPixels * 0.85), -2);
    }

    /**
     * Each field is added to root when it is called, so the order of the addField calls sets the
     * order of the fields on screen.
     */
    private EditText addField(LinearLayout root, String hint, String text) {
        EditText edit = new EditText(activity);
        edit.setHint(hint);
        edit.setText(text);
        root.addView(edit);
        return edit;
    }

    @Override
    public void onClick(View v) {
        // A tap on cancel matches neither button and goes straight to dismiss, leaving the layer
        // unchanged.
        if (v == okButton || v == deleteButton) {
            String name = nameEdit.getText().toString();
            // Returning here skips dismiss, so the dialog stays open for the name to be filled in.
            if (name.isEmpty()) {
                Toast.makeText(activity, "請填寫名稱", Toast.LENGTH_SHORT).show();
                return;
            }
            String floor = floorEdit.getText().toString();
            layer.description = name;
            // An empty field or a lone minus counts as floor 0; for example, "-3" becomes -3.
            layer.status = floor.isEmpty() || floor.equals("-") ? 0 : Integer.parseInt(floor);
            layer.code = directionSpinner.getSelectedItemPosition();
            // An attachment ("kind,fileId") is kept; otherwise host carries the memo.
            if (!layer.host.contains(",")) {
                layer.host = memoEdit.getText().toString();
            }
            // Delete also needs a name and saves the other edited fields; only level 1 tells it
            // apart from OK.
            layer.level = v == deleteButton ? 1 : 0;
            // The callback gets the same object the dialog was given, so the caller's reference
            // already holds the edits.
            callback.onResult(layer);
        }
        // Dismiss runs after the callback, and also when cancel is tapped.
        dismiss();
    }
}
