/*
 * Exposes a current state Handle and whether the implementer is ready.
 */
package unnamed;

public interface Refreshable2 {
    Handle getState();

    boolean isReady();
}
