/*
 * Callback that receives six string values in one call, in fixed positional order.
 */
package unnamed;

public interface SixStringListener {
    void onValues(String a, String b, String c, String d, String e, String f);
}
