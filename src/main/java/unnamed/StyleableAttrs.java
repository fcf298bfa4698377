/*
 * Holds five constant int arrays of attribute ids, each sorted in ascending order; an index into
 * an array only has meaning together with that array's fixed order. attrIdsFirst and attrIdsFifth
 * both start with the same id.
 */
package unnamed;

public abstract class StyleableAttrs {
    public static final int[] attrIdsFirst = {16843173, 16843551, 16844359, 2130968627, 2130969297};
    public static final int[] attrIdsSecond = {2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172};
    public static final int[] attrIdsThird = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969164, 2130969173, 2130969174, 2130969175, 2130970038};
    public static final int[] attrIdsFourth = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] attrIdsFifth = {16843173, 16844052};
}
