/*
 * Scroll hooks with empty default bodies, so subclasses override only the events they need.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollCallbacks {
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) { }

    public void onScrollStateChanged(int newState) { }
}
