/*
 * Holds a fixed table of integer attribute identifiers in one public static array, used as given.
 */
package unnamed;

public abstract class AttrIds4 {
    public static final int[] attrs = {2130968624, 2130968625, 2130968635, 2130969126, 2130969197, 2130969222, 2130969512,
            2130969513, 2130969525, 2130969526, 2130969617, 2130969619, 2130969620, 2130969621, 2130969706, 2130969945,
            2130970028, 2130970029, 2130970039, 2130970057, 2130970093};
}
