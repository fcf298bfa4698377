package unnamed;

/**
 * An array map that keeps its hash code once computed, for maps used as cache keys.
 */
public final class HashedArrayMap extends IndexedArrayMap {
    public int cachedHashCode;

    public HashedArrayMap(int capacity) {
        super(capacity);
    }

    @Override
    public int hashCode() {
        if (cachedHashCode == 0) {
            cachedHashCode = super.hashCode();
        }
        return cachedHashCode;
    }
}
