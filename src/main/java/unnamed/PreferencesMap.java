package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The preferences of a preferences data store, keyed by TextKey. A frozen map, as handed out by
 * the store, can no longer change.
 */
public final class PreferencesMap {
    public final Map map;
    public boolean frozen;

    public PreferencesMap(boolean startFrozen) {
        this(new LinkedHashMap(), startFrozen);
    }

    public PreferencesMap(Map map, boolean startFrozen) {
        this.map = map;
        this.frozen = startFrozen;
    }

    /** A read-only view of the entries. */
    public final Map asMap() {
        return Collections.unmodifiableMap(map);
    }

    public final void checkNotFrozen() {
        if (frozen) {
            throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
        }
    }

    /** Stores value under key; a null value removes the key. */
    public final void put(TextKey key, Object value) {
        checkNotFrozen();
        if (value == null) {
            map.remove(key);
        } else {
            map.put(key, value);
        }
    }
}
