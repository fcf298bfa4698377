/*
 * Focuses a view and then opens the soft keyboard for it in two steps. Mode 0 requests focus and
 * posts a mode 1 copy of itself to the view, and any other mode asks the InputMethodManager to
 * show input.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

public final class FocusTask implements Runnable {
    public final View view;
    public final int mode;

    public FocusTask(View view, int mode) {
        this.mode = mode;
        this.view = view;

    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                final View view = this.view;
                view.requestFocus();
                // Show the keyboard on the next frame, once focus has been applied.
                view.post(new FocusTask(view, 1));
                break;
            }
            default:
                Context context = view.getContext();
                InputMethodManager inputMethodManager = ContextCompat.getSystemService(context, InputMethodManager.class);
                // Flag 1 is SHOW_IMPLICIT.
                inputMethodManager.showSoftInput(view, 1);
        }
    }
}
