package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * View helpers used by the click handlers.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** Takes a tapped view out of use, so a second tap does nothing until it is enabled again. */
    public static void handleClick(View view) {
        view.setEnabled(false);
    }

    /** Closes the soft keyboard that is open for the window of view. */
    public static void hideKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
