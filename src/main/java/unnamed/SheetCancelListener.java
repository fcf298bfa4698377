/*
 * Forwards a dialog cancel to the owning SheetFragment. It passes the fragment's own dialog field
 * rather than the interface given to onCancel, and does nothing when that field is null.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

public final class SheetCancelListener implements DialogInterface.OnCancelListener {

    public final SheetFragment owner;

    @Override
    public final void onCancel(DialogInterface dialog) {
        SheetFragment sheetFragment = this.owner;
        Dialog shownDialog = sheetFragment.dialog;
        if (shownDialog != null) {
            sheetFragment.onCancel(shownDialog);
        }
    }

    public SheetCancelListener(SheetFragment fragment) {
        this.owner = fragment;
    }

}
