/*
 * Creates a DelegatedAppCompatDialog with the host context and theme and configures it by style.
 * Styles 1 and 2 request window feature 1 through its delegate, and style 3 adds window flags 24
 * first. Other styles change nothing, and other dialog types go to the superclass.
 */
package unnamed;

import android.app.Dialog;

public class ProgressDialogFragment extends SheetFragment {

    @Override
    public Dialog createDialog() {
        return new DelegatedAppCompatDialog(this.getHostContext(), this.theme);
    }

    @Override
    public void configureDialog(Dialog dialog, int style) {
        if ((dialog instanceof DelegatedAppCompatDialog)) {
            DelegatedAppCompatDialog appCompatDialog = (DelegatedAppCompatDialog)dialog;
            if (style != 1 && style != 2) {
                if (style != 3) {
                    return;
                }

                dialog.getWindow().addFlags(24);
            }

            appCompatDialog.getDelegate().requestWindowFeature(1);
        } else {
            super.configureDialog(dialog, style);
        }

    }
}
