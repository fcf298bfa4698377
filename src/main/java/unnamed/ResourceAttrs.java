/*
 * Static holder for one shared array of twelve attribute ids, listed in ascending order.
 */
package unnamed;

public abstract class ResourceAttrs {
    // Styleable attribute ids.
    public static final int[] attrIds = {16842948, 16842987, 16842993, 2130969117, 2130969118, 2130969119, 2130969120,
            2130969121, 2130969316, 2130969687, 2130969770, 2130969782};
}
