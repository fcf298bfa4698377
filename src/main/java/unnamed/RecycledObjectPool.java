package unnamed;

public final class RecycledObjectPool {
    public static final ObjectPool POOL = new ObjectPool(20);
    public int poolSize;
    public HolderInfo primaryRef;
    public HolderInfo secondaryRef;

    /**
     * This reuses a pooled instance when one is free and allocates otherwise. Pooled instances
     * keep their old field values.
     */
    public static RecycledObjectPool obtain() {
        RecycledObjectPool obj = (RecycledObjectPool) POOL.getItem();
        return obj != null ? obj : new RecycledObjectPool();
    }
}
