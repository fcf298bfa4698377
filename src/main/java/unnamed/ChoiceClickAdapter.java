package unnamed;

import android.content.DialogInterface;

/**
 * Passes the row tapped in a list dialog on to a ChoiceCallback; the dialog closes by itself.
 */
public final class ChoiceClickAdapter implements DialogInterface.OnClickListener {
    // 7: a plain list of options.
    public final int kind;
    public final ChoiceCallback callback;

    public ChoiceClickAdapter(int kind, ChoiceCallback callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        callback.onItemSelected(which);
    }
}
