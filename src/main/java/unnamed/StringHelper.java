package unnamed;

import android.content.Context;

/**
 * Builds texts by appending the parts in order.
 */
public final class StringHelper {

    public static String appendAll(StringBuilder builder, Object first, Object second) {
        return builder.append(first).append(second).toString();
    }

    public static String concat(StringBuilder builder, Object first, Object second) {
        return builder.append(first).append(second).toString();
    }

    public static StringBuilder join(Object first, Object second, Object third) {
        return new StringBuilder().append(first).append(second).append(third);
    }

    public static StringBuilder startWith(Object first, Object second) {
        return new StringBuilder().append(first).append(second);
    }

    /**
     * The server address the app is set to, followed by the path.
     */
    public static String buildUrl(Context context, StringBuilder builder, String path) {
        return JsonUtils.buildUrl(context, builder, path);
    }
}
