/*
 * Keys are looked up through JsonParser.indexOf with their hash, and a negative index means the
 * key is absent. equals and hashCode depend only on the key-value pairs, not on their slot order.
 * The constructor only allocates the arrays. size starts at 0, and no code here adds an entry.
 */
package unnamed;

/**
 * A small array map: keys sorted by hash in hashes/keys with their values alongside, size
 * entries in use. Entries are read by position or looked up by key.
 */
public class IndexedArrayMap {
    public int[] hashes;
    public Object[] keys;
    public Object[] values;
    public int size;

    public IndexedArrayMap(int capacity) {
        this.hashes = new int[capacity];
        this.keys = new Object[capacity];
        this.values = new Object[capacity];
    }

    public final int indexOfKey(Object key) {
        // A null key is searched with hash 0.
        return key == null ? JsonParser.indexOf(this, null, 0) : JsonParser.indexOf(this, key, key.hashCode());
    }

    public final boolean containsKey(Object key) {
        return indexOfKey(key) >= 0;
    }

    public final Object get(Object key) {
        int index = indexOfKey(key);
        // null comes back both for a missing key and for a key mapped to null; containsKey tells
        // the two apart.
        return index >= 0 ? values[index] : null;
    }

    public final Object keyAt(int index) {
        return keys[index];
    }

    public final Object valueAt(int index) {
        return values[index];
    }

    // Equal when both hold the same keys with equal values.
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IndexedArrayMap)) {
            return false;
        }
        IndexedArrayMap map = (IndexedArrayMap) other;
        if (size != map.size) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            int index = map.indexOfKey(keys[i]);
            // Each key is looked up in the other map. With equal sizes and every key found with an
            // equal value, the maps match in any slot order.
            if (index < 0 || !Equality.areEqual(values[i], map.values[index])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        for (int i = 0; i < size; i++) {
            Object value = values[i];
            // Summing hash XOR value hash ignores order. Entries with hash 3 and value hash 5, and
            // with hash 6 and value hash 0, give 6 + 6 = 12 whichever comes first.
            result += hashes[i] ^ (value == null ? 0 : value.hashCode());
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("{");
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                builder.append(", ");
            }
            builder.append(keys[i]).append('=').append(values[i]);
        }
        return builder.append('}').toString();
    }
}
