/*
 * Keeps option values in a map keyed by Option. Equality, hashing and the digest all derive from
 * that map, and getValue falls back to the option's default.
 */
package unnamed;

import java.security.MessageDigest;

public final class Options implements CacheKey2 {

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Options) {
            return this.values.equals(((Options) obj).values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    public final HashedArrayMap values = new HashedArrayMap(0);

    @Override
    public final String toString() {
        return "Options{values=" + this.values + '}';
    }

    /**
     * Passes every entry, in map index order, to its option's updater along with the key encoded
     * in CacheKey2.CHARSET. The encoded key is cached on the Option after first use.
     */
    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        int i = 0;
        while (true) {
            IndexedArrayMap map = this.values;
            if (i < map.size) {
                Option option = (Option) map.keyAt(i);
                Object value = this.values.valueAt(i);
                DigestUpdater callback = option.updater;
                if (option.keyBytes == null) {
                    option.keyBytes = option.key.getBytes(CacheKey2.CHARSET);
                }
                callback.update(option.keyBytes, value, messageDigest);
                i++;
            } else {
                return;
            }
        }
    }

    /**
     * Only an option with no entry gets its default; any stored entry is returned from the map.
     */
    public final Object getValue(Option option) {
        IndexedArrayMap map = this.values;
        if (map.containsKey(option)) {
            return map.get(option);
        }
        return option.defaultValue;
    }
}
