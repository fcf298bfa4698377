package unnamed;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

/**
 * Small helpers for the case screen's dialogs: show one over a plain background colour, dismiss
 * one, and build a message from parts.
 */
public final class DialogHelper {

    // The background is set before show() so the dialog first appears with it.
    public static void show(int background, Window window, Dialog dialog) {
        window.setBackgroundDrawable(new ColorDrawable(background));
        dialog.show();
    }

    public static void applyBackground(int background, Window window, Dialog dialog) {
        show(background, window, dialog);
    }

    public static void dismiss(Dialog dialog) {
        dialog.dismiss();
    }

    public static String concat(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }
}
