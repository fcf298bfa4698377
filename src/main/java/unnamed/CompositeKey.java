/*
 * Cache key that pairs an integer id with an inner key, so one inner key under different ids gives
 * different digests, equality and hashes.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class CompositeKey implements CacheKey2 {
    public final int id;
    public final CacheKey2 key;

    public CompositeKey(int i, CacheKey2 cacheKey) {
        this.id = i;
        this.key = cacheKey;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        // The inner key's bytes go first and the id follows as four big-endian bytes, so id 1
        // appends 00 00 00 01; swapping the order would change every digest.
        this.key.updateDigest(messageDigest);
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.id).array());
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CompositeKey) {
            CompositeKey compositeKey = (CompositeKey) obj;
            // Both id and inner key must match, and an object of any other type never compares
            // equal.
            return this.id == compositeKey.id && this.key.equals(compositeKey.key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return MainThreadHandler.hash(this.id, this.key);
    }
}
