/*
 * Dismisses the given dialog through Dialog.dismiss, with nothing else done.
 */
package unnamed;

import android.app.Dialog;

/**
 * Closes a dialog.
 */
public final class DialogUtil {

    public static void dismiss(Dialog dialog) {
        dialog.dismiss();
    }
}
