/*
 * Builds its layout in code in onCreate: a padded white vertical panel with the title, an EditText
 * preset to text, and an end-aligned row of cancel then OK. Both buttons report to onClick, which
 * tells them apart by comparing with okButton; editText and okButton are set in onCreate, so
 * onClick relies on onCreate having run.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * A dialog with a title, one text field (digits only when numeric) and OK / cancel. OK hands the
 * text to the callback and closes; empty text is refused unless allowEmpty.
 */
public class TeamEditDialog extends Dialog implements View.OnClickListener {
    public final Context context;
    public final String title;
    public final String text;
    public final boolean numeric;
    public final boolean allowEmpty;
    public final CheckListCallback callback;
    public EditText editText;
    public Button okButton;

    public TeamEditDialog(Context context, String title, String text, boolean numeric, boolean allowEmpty, CheckListCallback callback) {
        super(context);
        this.context = context;
        this.title = title;
        this.text = text;
        this.numeric = numeric;
        this.allowEmpty = allowEmpty;
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView; the window's own title bar is dropped because titleView
        // takes its place.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Converts 16 dp to pixels: at density 2.0 the padding is 32 px, with any fraction
        // truncated.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        root.setBackgroundColor(0xFFFFFFFF);

        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(18);
        root.addView(titleView);

        editText = new EditText(context);
        editText.setText(text);
        // Without numeric the EditText keeps its default input type.
        if (numeric) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        root.addView(editText);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        Button cancelButton = new Button(context);
        cancelButton.setText("取消");
        cancelButton.setOnClickListener(this);
        buttons.addView(cancelButton);
        okButton = new Button(context);
        okButton.setText("確定");
        okButton.setOnClickListener(this);
        buttons.addView(okButton);
        root.addView(buttons);
        setContentView(root);
        // Width is 85% of the screen, e.g. 1080 px wide gives 918 px; -2 is WRAP_CONTENT, so the
        // height fits the content.
        getWindow().setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.85), -2);
    }

    @Override
    public void onClick(View v) {
        // Any other click, i.e. cancel, falls straight through to dismiss without calling the
        // callback.
        if (v == okButton) {
            String value = editText.getText().toString();
            if (value.isEmpty() && !allowEmpty) {
                Toast.makeText(context, "請填寫內容", Toast.LENGTH_SHORT).show();
                // Returning here keeps the dialog open so the user can still type; the callback is
                // not called.
                return;
            }
            // The text is passed untrimmed, so whitespace-only input counts as not empty and is
            // accepted.
            callback.onResult(value);
        }
        dismiss();
    }
}
