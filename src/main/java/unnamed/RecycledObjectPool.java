/*
 * Groups a size and two ItemHolderInfo references, with instances taken from a shared ObjectPool.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class RecycledObjectPool {
    public static final ObjectPool POOL = new ObjectPool(20);
    public int poolSize;
    public RecyclerView.ItemAnimator.ItemHolderInfo primaryRef;
    public RecyclerView.ItemAnimator.ItemHolderInfo secondaryRef;

    public static RecycledObjectPool obtain() {
        RecycledObjectPool obj = (RecycledObjectPool) POOL.getItem();
        // When the pool yields null a new instance is made, so obtain never returns null. Fields
        // of a reused instance are not reset here.
        return obj != null ? obj : new RecycledObjectPool();
    }
}
