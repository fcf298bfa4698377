/*
 * Returns a string that the factory builds from the given Context and keeps it after the first
 * non-null result.
 */
package unnamed;

import android.content.Context;

public final class LazyStringCache {
    public final boolean mFlag;
    public final Transformer mFactory;
    public final CacheScope scope;
    public volatile String cached = null;

    public LazyStringCache(Transformer factory, boolean z, CacheScope cacheScope) {
        this.mFactory = factory;
        this.mFlag = z;
        this.scope = cacheScope;
    }

    public final String getValue(Context context) {
        String value = this.cached;
        // A null factory result leaves the cache null, so the next call runs the factory again.
        if (value == null) {
            return this.cached = (String) this.mFactory.apply(context);
        }
        return value;
    }
}
