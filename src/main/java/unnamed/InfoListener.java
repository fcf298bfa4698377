/*
 * Callback interface that receives four strings in one call.
 */
package unnamed;

public interface InfoListener {
    void onInfoReceived(String first, String second, String third, String fourth);
}
