/*
 * Provides a null-or-empty string test; the static block creates a class logger and keeps no
 * reference to it.
 */
package unnamed;

import java.util.logging.Logger;

public abstract class StringUtils3 {
    public static final int NONE = 0;

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }

    static {
        Logger.getLogger(StringUtils3.class.getName());
    }
}
