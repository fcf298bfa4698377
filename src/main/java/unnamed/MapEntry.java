/*
 * Holds one key, its mutable value and the ArraySortedMap that owns it. Changes go through
 * setValue, which asks the owner to confirm it is mutable before writing.
 */
package unnamed;

import java.util.Map;

/**
 * An entry of ArraySortedMap. It is ordered by key only, while equality and hash use both key and
 * value.
 */
public final class MapEntry implements Map.Entry, Comparable {
    public final Comparable key;
    public Object value;

    public final ArraySortedMap owner;

    public MapEntry(ArraySortedMap sortedMap, Comparable k, Object v) {
        owner = sortedMap;

        key = k;
        value = v;
    }

    public final int compareTo(Object o) {
        // Throws ClassCastException for a non-MapEntry argument, and NullPointerException if this
        // key is null.
        return key.compareTo(((MapEntry) o).key);
    }

    public final boolean equals(Object o) {
        if (o != this) {
            if (o instanceof Map.Entry) {
                Map.Entry mapEntry = (Map.Entry) o;
                Object k = mapEntry.getKey();
                // Accepts any Map.Entry, not only MapEntry, so entries from other maps with equal
                // key and value compare equal.
                if (key == null ? k == null : key.equals(k)) {
                    Object value = this.value;
                    Object value2 = mapEntry.getValue();
                    if (value != null) {
                        if (value.equals(value2)) return true;
                        return false;
                    } else if (value2 == null) return true;
                }
            }
            return false;
        }
        return true;
    }

    public final Object getKey() {
        return key;
    }

    public final Object getValue() {
        return value;
    }

    public final int hashCode() {
        int i;
        Object k = key;
        int i2 = 0;
        if (k == null) {
            i = 0;
        } else {
            i = k.hashCode();
        }
        Object value = this.value;
        if (value != null) {
            i2 = value.hashCode();
        }
        // XOR of the key and value hashes, with 0 for null, matching the Map.Entry rule. An entry
        // whose key and value have equal hashes therefore hashes to 0.
        return i ^ i2;
    }

    public final Object setValue(Object value) {
        // Called before the write, so if the owner rejects changes by throwing, the value stays
        // unchanged.
        owner.checkMutable();
        Object value2 = this.value;
        this.value = value;
        return value2;
    }

    public final String toString() {
        String valueOf = String.valueOf(key);
        String valueOf2 = String.valueOf(value);
        // Pre-sized for "key=value"; a null key or value prints as "null".
        StringBuilder stringBuilder = new StringBuilder(valueOf.length() + 1 + valueOf2.length());
        stringBuilder.append(valueOf);
        stringBuilder.append("=");
        stringBuilder.append(valueOf2);
        return stringBuilder.toString();
    }
}
