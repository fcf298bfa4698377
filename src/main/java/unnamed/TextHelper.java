package unnamed;

import android.content.Context;
import android.widget.TextView;

/**
 * Builds texts by appending the parts in order, and small text helpers.
 */
public final class TextHelper {

    public static StringBuilder builderOf(Object start) {
        return new StringBuilder().append(start);
    }

    public static StringBuilder builderOfThree(Object first, Object second, Object third) {
        return new StringBuilder().append(first).append(second).append(third);
    }

    public static String concat(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    public static String appendTwo(StringBuilder builder, Object first, Object second) {
        return builder.append(first).append(second).toString();
    }

    public static String appendNumberAndText(int number, String text, StringBuilder builder) {
        return builder.append(number).append(text).toString();
    }

    public static void appendAndSet(StringBuilder builder, Object value, TextView view) {
        view.setText(builder.append(value).toString());
    }

    public static void setJoinedText(StringBuilder builder, Object first, Object second, TextView view) {
        view.setText(builder.append(first).append(second).toString());
    }

    /**
     * The server address the app is set to, followed by the path.
     */
    public static String buildUrl(Context context, StringBuilder builder, String path) {
        return JsonUtils.buildUrl(context, builder, path);
    }

    /**
     * The 0-based position of a 1-based table number.
     */
    public static int ordinalOf(int table) {
        return table - 1;
    }

    /**
     * The text from start up to and including end.
     */
    public static String substringTrimEnd(String text, int start, int end) {
        return text.substring(start, end + 1);
    }
}
