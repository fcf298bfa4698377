package unnamed;

import android.content.DialogInterface;

/**
 * Confirm button of a plain warning or status dialog: it closes the dialog. kind names the
 * dialog it was made for.
 */
public final class DialogClickAction implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogClickAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
