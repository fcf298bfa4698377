/*
 * Callback with one method, onSuccess2, taking no arguments and returning nothing.
 */
package unnamed;

public interface Refreshable {
    void onSuccess2();
}
