/*
 * Serves as a composite key over two option objects and a string tag. The hash is computed once in
 * the constructor from the same three values that equals compares, so equal keys always hash
 * alike. Null parts are allowed by Arrays.hashCode.
 */
package unnamed;

import java.util.Arrays;

public final class CacheKey {
    public final int hash;
    public final String tag;
    public final KeyOptions second;
    public final SubscriptionOptions first;

    public CacheKey(SubscriptionOptions dispatcherOverride, KeyOptions version, String resourceId) {
        this.first = dispatcherOverride;
        this.second = version;
        this.tag = resourceId;
        this.hash = Arrays.hashCode(new Object[]{dispatcherOverride, version, resourceId});
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance is equal at once; otherwise all three parts must match.
        if (this != other) {
            if (!(other instanceof CacheKey)) {
                return false;
            }
            CacheKey otherJob = (CacheKey) other;
            if (!AppUtils.areEqual(this.first, otherJob.first) || !AppUtils.areEqual(this.second, otherJob.second) || !AppUtils.areEqual(this.tag, otherJob.tag)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
