package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the rescue search's latitude (mode 0) or longitude (any other mode) field and keeps the
 * dialog's search point in step with what is typed or filled in from GPS.
 */
public final class CoordinateTextWatcher implements TextWatcher {
    public final RescueInfoDialog dialog;
    public final int mode;

    public CoordinateTextWatcher(RescueInfoDialog dialog, int mode) {
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String value = String.valueOf(editable);
        if (mode == 0) {
            dialog.latitude = value;
        } else {
            dialog.longitude = value;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
