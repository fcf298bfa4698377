package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Confirm button of a note input of the trapped-person dialog (PopupDialog6 mode 2): the typed
 * text goes into the note field, 0 the person note, 1 the inner trapped position, 2 the found
 * position.
 */
public final class TextInputListener implements DialogInterface.OnClickListener {
    public final PopupDialog6 dialog;
    public final EditText editText;
    public final int mode;

    public TextInputListener(PopupDialog6 dialog, EditText editText, int mode) {
        this.dialog = dialog;
        this.editText = editText;
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Object field = mode == 0 ? dialog.primaryView : mode == 1 ? dialog.secondaryView : dialog.thirdView;
        ((TextView) field).setText(editText.getText().toString());
    }
}
