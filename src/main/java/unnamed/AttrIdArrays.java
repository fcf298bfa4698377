/*
 * Holds two constant int arrays of attribute ids, with three entries and one entry.
 */
package unnamed;

public abstract class AttrIdArrays {
    public static final int[] attrIdsGroup = new int[]{2130969410, 2130969413, 2130970052};
    public static final int[] attrIdsSingle = new int[]{2130969648};
}
