/*
 * Null-aware string helpers for comparison, replacement and prefix tests.
 */
package unnamed;

public abstract class StringUtils2 extends StringCoreUtils {
    /**
     * Null equals only null; a null str2 against a non-null str gives false.
     */
    public static boolean equalsMaybeIgnoreCase(String str, String str2, boolean z) {
        if (str == null) {
            return str2 == null;
        } else if (z) {
            return str.equalsIgnoreCase(str2);
        } else {
            return str.equals(str2);
        }
    }

    /**
     * Example: replacing . with / in a.b.c appends a/, then b/, then c.
     */
    public static String replaceAllOf(String str, String str2, String str3) {
        str.getClass();
        int index = StringUtils5.indexOf(str, str2, 0, false);
        if (index < 0) {
            return str;
        }
        int length = str2.length();
        // The search advances at least one character, so an empty str2 cannot match the same spot
        // again. The capacity assumes one replacement, and a negative sum means int overflow.
        int max = length < 1 ? 1 : length;
        int length2 = str3.length() + (str.length() - length);
        if (length2 < 0) {
            throw new OutOfMemoryError();
        }
        StringBuilder sb = new StringBuilder(length2);
        int i = 0;
        do {
            sb.append(str, i, index).append(str3);
            i = index + length;
            if (index >= str.length()) {
                break;
            }
            index = StringUtils5.indexOf(str, str2, index + max, false);
        } while (index > 0);
        sb.append(str, i, str.length());
        return sb.toString();
    }

    public static boolean hasPrefix(String str, String str2) {
        str.getClass();
        str2.getClass();
        return str.startsWith(str2);
    }
}
