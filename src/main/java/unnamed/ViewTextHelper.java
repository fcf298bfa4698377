package unnamed;

import android.widget.TextView;

/**
 * Shows a label followed by a value in a text view.
 */
public final class ViewTextHelper {
    public static void appendAndSet(StringBuilder label, String value, TextView view) {
        label.append(value);
        view.setText(label.toString());
    }
}
