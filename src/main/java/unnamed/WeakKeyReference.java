/*
 * Weakly holds a ResourceHolder2 registered with the given queue. Its key and isCacheable value
 * are kept in strong fields that outlive collection of the holder, and pending starts null.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class WeakKeyReference extends WeakReference {
    public final CacheKey2 key;
    public Resource pending;
    public final boolean flag;

    public WeakKeyReference(CacheKey2 cacheKey2, ResourceHolder2 resourceHolder2, ReferenceQueue referenceQueue) {
        super(resourceHolder2, referenceQueue);
        Checks.checkNotNull(cacheKey2, "Argument must not be null");
        this.key = cacheKey2;
        boolean z = resourceHolder2.isCacheable;
        this.pending = null;
        this.flag = z;
    }
}
