package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map field of a message: a linked map that can be frozen, after which changes throw
 * UnsupportedOperationException.
 */
public final class JsonMap extends LinkedHashMap {
    public boolean isMutable = true;

    public JsonMap() {
    }

    public JsonMap(Map map) {
        super(map);
    }

    public final void ensureMutable() {
        if (!this.isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    /** A mutable copy holding the same entries. */
    public final JsonMap mutableCopy() {
        return isEmpty() ? new JsonMap() : new JsonMap(this);
    }

    @Override
    public final Object put(Object key, Object value) {
        ensureMutable();
        return super.put(key, value);
    }

    @Override
    public final void putAll(Map map) {
        ensureMutable();
        super.putAll(map);
    }

    @Override
    public final Object remove(Object key) {
        ensureMutable();
        return super.remove(key);
    }

    @Override
    public final void clear() {
        ensureMutable();
        super.clear();
    }
}
