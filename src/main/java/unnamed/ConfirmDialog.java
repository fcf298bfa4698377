/*
 * Shows a confirmation dialog in one of two layouts, chosen in onCreate by whether a
 * StringCallback was given. The plain form shows the title and message with confirm, cancel and
 * close buttons; the text form adds an EditText for the answer. All three buttons share onClick,
 * where only btnTV1 acts: it hands the typed text to input or calls callback.onSuccess2. Every
 * click then dismisses the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.meltedor.appofficer.R;

/**
 * Asks the user to confirm: a title, a message and the confirm and cancel buttons. Confirming
 * runs the callback, then both buttons and the close button dismiss the dialog. The text-entry
 * form (made with a StringCallback) asks for a text instead and hands it to input.
 */
public final class ConfirmDialog extends Dialog implements View.OnClickListener {
    public Context context;
    public final String title;
    public String message;
    public final Refreshable callback;
    public final int kind;
    public StringCallback input;
    public EditText inputText;

    public ConfirmDialog(Context context, String title, String message, Refreshable callback, int kind) {
        super(context);
        this.context = context;
        this.title = title;
        this.message = message;
        this.callback = callback;
        this.kind = kind;
    }

    public ConfirmDialog(Context context, String title, StringCallback input) {
        // Delegates with an empty message and a null callback; the text form is recognised later
        // only by input being set, so callback is not used.
        this(context, title, "", null, 0);
        this.input = input;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (input != null) {
            setContentView(R.layout.custom_dialog_word);
            // Width is 70% of the screen width in pixels, truncated: a 1080 px wide screen gives
            // 756 px, and the height wraps the content.
            getWindow().setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.70), ViewGroup.LayoutParams.WRAP_CONTENT);
            ((TextView) findViewById(R.id.tvMainTitle)).setText(title);
            ((TextView) findViewById(R.id.titleTV)).setText(message);
            // Hides the selecrcolor view of this layout, leaving the time EditText as the entry
            // field read on confirm.
            findViewById(R.id.selecrcolor).setVisibility(View.GONE);
            inputText = (EditText) findViewById(R.id.time);
            findViewById(R.id.btnTV1).setOnClickListener(this);
            findViewById(R.id.btnTV2).setOnClickListener(this);
            findViewById(R.id.imgBtnDismissPopup).setOnClickListener(this);
            return;
        }
        setContentView(R.layout.custom_dialog_alert2);
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.70);
        getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        ((TextView) findViewById(R.id.tvMainTitle)).setText(title);
        ((TextView) findViewById(R.id.titleTV)).setText(message);
        findViewById(R.id.btnTV1).setOnClickListener(this);
        findViewById(R.id.btnTV2).setOnClickListener(this);
        findViewById(R.id.imgBtnDismissPopup).setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        if (view.getId() == R.id.btnTV1) {
            if (input != null) {
                input.onResult(inputText.getText().toString());
            } else {
                callback.onSuccess2();
            }
        }
        // Runs after any of the three buttons, and after the confirm action when there was one.
        dismiss();
    }
}
