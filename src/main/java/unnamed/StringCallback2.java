/*
 * Callback joining ActionCallback3 and StatusListener, adding an error-message hook and a
 * no-argument success hook.
 */
package unnamed;

public interface StringCallback2 extends ActionCallback3, StatusListener {
    void onError(String errorMessage);

    void onSuccess2();
}
