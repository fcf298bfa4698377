/*
 * A single callback that receives a ViewEvent together with an int view state.
 */
package unnamed;

public interface StateListener2 {
    void onStateChanged(ViewEvent state, int viewState);
}
