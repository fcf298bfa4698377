package unnamed;

import android.view.ViewGroup;

/**
 * Layout params of a child laid out in order; pinned children go after the others
 * (LongOrderComparator kind 25).
 */
public class OrderedLayoutParams extends ViewGroup.LayoutParams {
    public boolean pinned;
    public int order;

    public OrderedLayoutParams(int width, int height) {
        super(width, height);
    }
}
