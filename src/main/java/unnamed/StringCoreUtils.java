package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Small string and code helpers that StringUtils2 hands on to its callers: the joins that string
 * templates compile to, the server URL of a path, and the helpers of int-coded states.
 */
public abstract class StringCoreUtils {
    public static String concat2(String a, String b) {
        return a + b;
    }

    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }

    public static String concatThree(String a, String b, String c) {
        return a + b + c;
    }

    public static String join(String a, String b, String c) {
        return a + b + c;
    }

    public static String appendPair(String text, String label, String value) {
        return text + label + value;
    }

    public static StringBuilder builderOf3(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }

    public static void appendFour(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a).append(b).append(c).append(d);
    }

    // The start of "text + part + separator": a builder holding text.
    public static StringBuilder ensureTerminated(String text) {
        return new StringBuilder(text);
    }

    public static String appendWithSeparator(StringBuilder sb, String part, String separator) {
        return sb.append(part).append(separator).toString();
    }

    public static boolean contains(String text, String part, boolean ignoreCase) {
        if (ignoreCase) {
            return text.toLowerCase().contains(part.toLowerCase());
        }
        return text.contains(part);
    }

    // The path on the server chosen for this context (param 11).
    public static String buildUrl(Context context, StringBuilder sb, String path) {
        return sb.append(ApiPaths.selectServerUrl(context)).append(path).toString();
    }

    // Int-coded enum constants are numbered from 1; 0 stands for none.
    public static boolean ordinalEquals(int code, int other) {
        return code == other;
    }

    public static int ordinalOf(int code) {
        return code - 1;
    }

    public static boolean statusEquals(int code, int other) {
        return code == other;
    }

    public static int statusHash(int code) {
        return code - 1;
    }

    // Transport backend status: 1 OK, 2 TRANSIENT_ERROR, 3 FATAL_ERROR, 4 INVALID_PAYLOAD.
    public static String statusName(int code) {
        switch (code) {
            case 1:
                return "OK";
            case 2:
                return "TRANSIENT_ERROR";
            case 3:
                return "FATAL_ERROR";
            case 4:
                return "INVALID_PAYLOAD";
            default:
                return "null";
        }
    }

    // A fragment view's state after its animation: 1 removed, 2 visible, 3 gone, 4 invisible.
    public static void applyFinalState(int finalState, View view, ViewGroup container) {
        switch (finalState) {
            case 1: {
                ViewGroup parent = (ViewGroup) view.getParent();
                if (parent != null) {
                    parent.removeView(view);
                }
                return;
            }
            case 2:
                view.setVisibility(View.VISIBLE);
                return;
            case 3:
                view.setVisibility(View.GONE);
                return;
            case 4:
                view.setVisibility(View.INVISIBLE);
                return;
            default:
                return;
        }
    }
}
