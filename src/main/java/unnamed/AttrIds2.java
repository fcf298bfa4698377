/*
 * Holds one fixed public table of ten integer attribute ids.
 */
package unnamed;

public abstract class AttrIds2 {
    public static final int[] ATTR_IDS = {2130969320, 2130969383, 2130969387, 2130969388, 2130969389, 2130969390, 2130969391, 2130969392, 2130969393, 2130969403};
}
