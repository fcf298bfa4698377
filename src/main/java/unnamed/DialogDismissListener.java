/*
 * Forwards a dismissal to the owning sheet fragment, passing the fragment's own dialog rather than
 * the interface it received.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final SheetFragment fragment;

    public DialogDismissListener(SheetFragment sheetFragment) {
        this.fragment = sheetFragment;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        SheetFragment sheetFragment = this.fragment;
        Dialog dialog = sheetFragment.dialog;
        // Nothing is forwarded while the fragment holds no dialog.
        if (dialog != null) {
            sheetFragment.onDismiss(dialog);
        }
    }
}
