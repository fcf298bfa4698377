/*
 * Presents an ArraySortedMap as a set of key-value entries; every query and change goes straight
 * to the map, so the view holds no entries itself.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

/**
 * The entry set of an ArraySortedMap: array entries first, then the overflow entries. Changes
 * write through to the map.
 */
public final class EntrySetView extends AbstractSet {
    public final int kind;
    public final ArraySortedMap map;

    public EntrySetView(int kind, ArraySortedMap map) {
        this.kind = kind;
        this.map = map;
    }

    @Override
    public final Iterator iterator() {
        return new CompositeEntryIterator(this.map);
    }

    @Override
    public final int size() {
        return this.map.size();
    }

    @Override
    public final boolean contains(Object o) {
        // A non-Map.Entry argument fails the cast; a match needs the key's current value to be
        // identical or equal to the entry's, so two nulls match.
        Map.Entry entry = (Map.Entry) o;
        Object existing = this.map.get(entry.getKey());
        Object value = entry.getValue();
        return existing == value || (existing != null && existing.equals(value));
    }

    @Override
    public final boolean add(Object o) {
        if (contains(o)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) o;
        this.map.put(entry.getKey(), entry.getValue());
        return true;
    }

    @Override
    public final boolean remove(Object o) {
        if (!contains(o)) {
            return false;
        }
        // Removing by key drops just this pair, since contains confirmed the key maps to this
        // value.
        this.map.remove(((Map.Entry) o).getKey());
        return true;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }
}
