/*
 * Keys must be Comparable, because every lookup casts them and binary-searches the sorted list
 * first. put keeps the list at no more than maxArraySize entries. When a new key lands inside a
 * full list, the list's largest entry moves to the overflow. removeAt does the reverse, moving the
 * smallest overflow entry back in. As a result, the overflow holds entries only while the list is
 * full, and every overflow key is above every list key. The overflow is a shared empty map until
 * the first write that needs it turns it into a TreeMap. modCount is static, so it is shared by
 * every instance.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * A sorted map that keeps its first maxArraySize entries, in key order, in a list and the rest in
 * an overflow map whose keys are all above the list's keys.
 */
public final class ListBackedMap extends AbstractMap {
    /** Counts structural changes of list-backed maps. */
    public static int modCount;

    /**
     * The list never grows past this size; put moves the largest entry out before adding to a full
     * list.
     */
    public final int maxArraySize;
    public final List list = new ArrayList();
    /**
     * The shared empty map cannot be written to, so every write goes through overflowMap(), which
     * swaps in a TreeMap first.
     */
    public Map overflow = Collections.EMPTY_MAP;
    /**
     * Once true, every mutator here throws; get and containsKey still work.
     */
    public boolean isImmutable;

    public ListBackedMap(int maxArraySize) {
        this.maxArraySize = maxArraySize;
    }

    public final void ensureMutable() {
        if (this.isImmutable) {
            throw new UnsupportedOperationException();
        }
    }

    /** The list index of key, or -(insertion point + 1) when it is not in the list. */
    public final int findIndex(Comparable key) {
        // For example, with list keys 2, 5, 9 and key 7: mid 1 compares above 5, so low becomes 2;
        // mid 2 compares below 9, so high becomes 1. The search returns -3, which is insertion
        // point 2.
        int low = 0;
        int high = this.list.size() - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int cmp = key.compareTo(((Map.Entry) this.list.get(mid)).getKey());
            if (cmp < 0) {
                high = mid - 1;
            } else if (cmp > 0) {
                low = mid + 1;
            } else {
                return mid;
            }
        }
        return -(low + 1);
    }

    private Map overflowMap() {
        ensureMutable();
        // The conversion happens once, on the first write, and later calls reuse the TreeMap.
        if (!(this.overflow instanceof TreeMap)) {
            this.overflow = new TreeMap();
        }
        return this.overflow;
    }

    @Override
    public final int size() {
        return this.list.size() + this.overflow.size();
    }

    @Override
    public final Object get(Object key) {
        int index = findIndex((Comparable) key);
        // A key found in the list is never also in the overflow, so the overflow is searched only
        // on a miss.
        return index >= 0 ? ((Map.Entry) this.list.get(index)).getValue() : this.overflow.get(key);
    }

    @Override
    public final boolean containsKey(Object key) {
        return findIndex((Comparable) key) >= 0 || this.overflow.containsKey(key);
    }

    @Override
    public final Object put(Object key, Object value) {
        ensureMutable();
        int index = findIndex((Comparable) key);
        if (index >= 0) {
            // SimpleEntry.setValue returns the old value, which put passes on as its result.
            return ((Map.Entry) this.list.get(index)).setValue(value);
        }
        int insertionPoint = -(index + 1);
        // Because the overflow is non-empty only when the list is full, a key above every list key
        // lands here. For example, with maxArraySize 3 and keys 2, 5, 9, putting 12 gives
        // insertion point 3 and goes to the overflow.
        if (insertionPoint >= this.maxArraySize) {
            return overflowMap().put(key, value);
        }
        // A full list moves its largest entry to the overflow map.
        if (this.list.size() == this.maxArraySize) {
            // With the same keys, putting 7 gives insertion point 2: key 9 moves to the overflow
            // and the list becomes 2, 5, 7.
            Map.Entry last = (Map.Entry) this.list.remove(this.maxArraySize - 1);
            overflowMap().put(last.getKey(), last.getValue());
        }
        this.list.add(insertionPoint, new AbstractMap.SimpleEntry(key, value));
        modCount++;
        return null;
    }

    @Override
    public final Object remove(Object key) {
        ensureMutable();
        int index = findIndex((Comparable) key);
        if (index >= 0) {
            return removeAt(index);
        }
        // An empty overflow answers null directly, without being converted.
        return this.overflow.isEmpty() ? null : this.overflow.remove(key);
    }

    /** Removes the list entry at index; the smallest overflow entry moves into the list. */
    public final Object removeAt(int index) {
        ensureMutable();
        // The refill is appended at the end, because the smallest overflow key is still above
        // every remaining list key, so the list stays sorted.
        Object value = ((Map.Entry) this.list.remove(index)).getValue();
        if (!this.overflow.isEmpty()) {
            // The overflow is already a TreeMap here, and its iterator yields the smallest key
            // first.
            Iterator iterator = overflowMap().entrySet().iterator();
            Map.Entry first = (Map.Entry) iterator.next();
            this.list.add(new AbstractMap.SimpleEntry(first.getKey(), first.getValue()));
            iterator.remove();
        }
        modCount++;
        return value;
    }

    @Override
    public final void clear() {
        ensureMutable();
        this.list.clear();
        // An empty overflow is left as it is, and may remain the shared empty map.
        if (!this.overflow.isEmpty()) {
            this.overflow.clear();
        }
        modCount++;
    }

    @Override
    public final Set entrySet() {
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                return new CompositeEntryIterator(ListBackedMap.this);
            }

            @Override
            public int size() {
                return ListBackedMap.this.size();
            }
        };
    }
}
