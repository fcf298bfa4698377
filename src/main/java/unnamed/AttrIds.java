/*
 * Holds two fixed integer arrays of attribute identifiers as shared static constants.
 */
package unnamed;

public abstract class AttrIds {

  public static final int[] attrsRange = {
    2130969296,
    2130969802
  };

  public static final int[] attrsGroup = {
    16842931,
    2130969318,
    2130969319,
    2130969321,
    2130969370,
    2130969384,
    2130969385
  };
}
