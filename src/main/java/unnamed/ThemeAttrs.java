/*
 * Holds a fixed array of seven attribute resource IDs.
 */
package unnamed;

public abstract class ThemeAttrs {
   public static final int[] ATTRS = new int[]{2130969695, 2130969696, 2130969697, 2130969698, 2130969699, 2130969700, 2130969701};
}
