/*
 * A static helper that rebases the given theme through Resources.Theme.rebase.
 */
package unnamed;

import android.content.res.Resources;

public abstract class ThemeUtils {
    public static void rebaseTheme(Resources.Theme targetTheme) {
        targetTheme.rebase();
    }
}
