/*
 * Single-method callback that is handed a ComponentProvider through onResult.
 */
package unnamed;

public interface ResultListener {
    void onResult(ComponentProvider componentProvider);
}
