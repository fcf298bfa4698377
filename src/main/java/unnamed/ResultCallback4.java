/*
 * Callback that takes a list, three strings, a flag and one more string.
 */
package unnamed;

import java.util.ArrayList;

public interface ResultCallback4 {
    public abstract void submit(final ArrayList list, final String first, final String second, final String third, final boolean flag, final String last);
}
