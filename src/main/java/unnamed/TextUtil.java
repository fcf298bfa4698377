package unnamed;

import android.widget.TextView;

/**
 * Builds texts by appending the parts in order.
 */
public final class TextUtil {

    public static String concat(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String concat(StringBuilder builder, Object first, Object second) {
        return builder.append(first).append(second).toString();
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /**
     * Appends the value and shows the whole text in the view.
     */
    public static void appendAndShow(StringBuilder builder, Object value, TextView view) {
        builder.append(value);
        view.setText(builder.toString());
    }
}
