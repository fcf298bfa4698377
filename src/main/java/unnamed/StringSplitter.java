package unnamed;

import java.util.List;

/**
 * Text checks and splitting as Kotlin's String functions do them (see StringUtils5).
 */
public final class StringSplitter {

    public static boolean contains(String text, String other, boolean ignoreCase) {
        return StringUtils5.contains(text, other, ignoreCase);
    }

    public static boolean containsText(String text, String other, boolean ignoreCase) {
        return StringUtils5.contains(text, other, ignoreCase);
    }

    public static List<String> split(CharSequence text, String[] delimiters) {
        return StringUtils5.split(text, delimiters);
    }
}
