/*
 * A map entry with a Comparable key, held by a ListBackedMap. Entries sort by key, and equality
 * and hash code follow the Map.Entry rules on key and value. setValue asks the owner to allow the
 * change before it replaces the value.
 */
package unnamed;

import java.util.Map;

public final class KeyedEntry implements Map.Entry, Comparable {
    public final ListBackedMap owner;
    public final Comparable key;
    public Object value;

    public KeyedEntry(ListBackedMap owner, Comparable key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    /**
     * Casting fails with ClassCastException when the other object is not a KeyedEntry, and a null
     * key throws NullPointerException here.
     */
    @Override
    public final int compareTo(Object other) {
        KeyedEntry entry = (KeyedEntry) other;
        return key.compareTo(entry.key);
    }

    /**
     * Matches any Map.Entry with an equal key and an equal value, with two nulls counting as
     * equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (other != this) {
            if (other instanceof Map.Entry) {
                Map.Entry entry = (Map.Entry) other;
                Object otherKey = entry.getKey();
                Comparable key = this.key;
                if (key == null ? otherKey == null : key.equals(otherKey)) {
                    Object value = this.value;
                    Object otherValue = entry.getValue();
                    if (value == null ? otherValue == null : value.equals(otherValue)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    /**
     * XOR of the key and value hashes, with null counting as 0, so an entry whose key and value
     * are both null hashes to 0.
     */
    @Override
    public final int hashCode() {
        Comparable key = this.key;
        int hash = key == null ? 0 : key.hashCode();
        Object value = this.value;
        return hash ^ (value != null ? value.hashCode() : 0);
    }

    /**
     * ensureMutable runs first, so when the owner refuses the change the old value stays in place;
     * otherwise the previous value is returned.
     */
    @Override
    public final Object setValue(Object newValue) {
        owner.ensureMutable();
        Object oldValue = this.value;
        this.value = newValue;
        return oldValue;
    }

    @Override
    public final String toString() {
        return key + "=" + value;
    }
}
