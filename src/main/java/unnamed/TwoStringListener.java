/*
 * Callback interface receiving two strings in one onValuesChanged call.
 */
package unnamed;

public interface TwoStringListener {
    void onValuesChanged(String str, String str2);
}
