/*
 * Lifecycle-style callback contract with start, stop and release notifications.
 */
package unnamed;

public interface StateCallbacks {
    void onStart();

    void onStop();

    void onRelease();
}
