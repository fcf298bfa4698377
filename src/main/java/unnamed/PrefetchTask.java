package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One prefetch of a list's upcoming rows. LongOrderComparator kind 15 runs tasks with a list
 * first, immediate ones first, then by higher view velocity and shorter distance.
 */
public final class PrefetchTask {
    public RecyclerView recyclerView;
    public boolean immediate;
    public int velocity;
    public int distance;
}
