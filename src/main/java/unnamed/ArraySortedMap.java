package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * A sorted map that keeps its first 16 entries in a sorted array and the
 * remaining ones in an overflow map.
 */
public final class ArraySortedMap extends AbstractMap {

    public boolean isImmutable;

    /** Sorted array holding up to 16 entries. */
    public Object[] entries;

    /** Number of entries stored in {@link #entries}. */
    public int entryCount;

    /** Entries that do not fit into the array; replaced by a TreeMap when first needed. */
    public Map overflow;

    /** Lazily created entry set view of this map. */
    public volatile EntrySetView entrySetCache;

    /** The descending view of the overflow map. */
    public Map descendingOverflow;

    public ArraySortedMap(){
        // Immutable empty maps stand in until the first overflow, so reads need no allocation.
        this.overflow = Collections.EMPTY_MAP;
        this.descendingOverflow = Collections.EMPTY_MAP;
    }

    /** @return The number of entries in the map. */
    @Override
    public final int size() {
        return entryCount + overflow.size();
    }

    /** @return The value to which the given key is mapped, or null if none exists. */
    @Override
    public final Object get(Object key) {
        // Keys must be Comparable; any other key type throws ClassCastException.
        final Comparable k = (Comparable) key;
        int index = findIndex(k);
        if (index >= 0) {
            return ((MapEntry) entries[index]).value;
        }
        // Overflow is consulted only after the array misses.
        return overflow.get(k);
    }

    /** Returns the cached entry set view, creating it on first use. */
    @Override
    public final Set entrySet() {
        if (entrySetCache == null) {
            entrySetCache = new EntrySetView(2,this);
        }
        return entrySetCache;
    }

    @Override
    public final Object put(Object key, Object value) {
        return putValue((Comparable) key, value);
    }

    /**
     * Maps the key to the value, moving the last array entry into the overflow map
     * when the array is full.
     *
     * @return the previous value, or null if the key was not in the array
     */
    public final Object putValue(Comparable key, Object value) {
        checkMutable();
        int index = findIndex(key);
        if (index >= 0) {
            // Replace existing array entry.
            return ((MapEntry) entries[index]).setValue(value);
        }
        checkMutable();
        if (entries == null) {
            entries = new Object[16];
        }

        // Put new entry in the array or overflow map.
        int insertionPoint = -(index + 1);
        // A key above all 16 array keys goes straight to overflow, because an insertion point of
        // 16 only occurs when the array is full.
        if (insertionPoint >= 16) {
            return ensureOverflowMap().put(key, value);
        }
        // Moving out the largest array entry keeps every overflow key above every array key.
        if (entryCount == 16) {
            // Shift the last array entry into overflow.
            MapEntry lastEntryInList = (MapEntry) entries[16 - 1];
            entryCount--;
            ensureOverflowMap().put(lastEntryInList.key, lastEntryInList.value);
        }
        // Shift entries in the array right to make room for the new entry.
        int tailSize = 16 - insertionPoint - 1;
        if (tailSize > 0) {
            System.arraycopy(entries, insertionPoint, entries, insertionPoint + 1, tailSize);
        }
        entries[insertionPoint] = new MapEntry(this, key, value);
        entryCount++;
        return null;
    }

    @Override
    public final Object remove(Object key) {
        checkMutable();
        final Comparable k = (Comparable) key;
        int index = findIndex(k);
        if (index >= 0) {
            return removeAt(index);
        } else {
            // Skips the lookup when nothing has overflowed.
            if (overflow.isEmpty()) {
                return null;
            } else {
                return overflow.remove(k);
            }
        }
    }

    /** Removes all mappings from the map. */
    @Override
    public final void clear() {
        checkMutable();
        if (entryCount != 0) {
            // Drops the array; the next put allocates a new 16-slot one.
            entries = null;
            entryCount = 0;
        }
        if (!overflow.isEmpty()) {
            overflow.clear();
        }
    }

    @Override
    public final boolean containsKey(Object o) {
        final Comparable key = (Comparable) o;
        return findIndex(key) >= 0 || overflow.containsKey(key);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ArraySortedMap)) {
            return super.equals(object);
        }
        final ArraySortedMap other = (ArraySortedMap) object;

        final int fieldCount = size();
        if (fieldCount != other.size()) {
            return false;
        }

        // With the same split, both arrays are sorted alike, so entries can be compared pairwise.
        final int arrayLength = entryCount;
        if (arrayLength != other.entryCount) {
            // The entries are split differently between array and overflow.
            return entrySet().equals(other.entrySet());
        }
        for (int i = 0; i < arrayLength; i++) {
            if (!getEntryAt(i).equals(other.getEntryAt(i))) {
                return false;
            }
        }
        // Overflow is compared only when some entries live there.
        if (arrayLength != fieldCount) {
            return overflow.equals(other.overflow);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A sum of entry hashes does not depend on how entries are split between the array and
        // overflow.
        int h = 0;
        final int listLength = entryCount;
        for (int i = 0; i < listLength; i++) {
            h += entries[i].hashCode();
        }
        return overflow.size() > 0 ? h + overflow.hashCode() : h;
    }

    /** Helper method which throws an exception if this map is immutable. */
    public final void checkMutable() {
        if (isImmutable) {
            throw new UnsupportedOperationException();
        }
    }

    /** Returns the array entry at the given index. */
    public final MapEntry getEntryAt(int index) {
        // Checked against entryCount, because slots past it may hold stale entries.
        if (index >= entryCount) {
            throw new ArrayIndexOutOfBoundsException(index);
        }
        return (MapEntry) entries[index];
    }

    /** Returns the entries of the overflow map. */
    public final Set getOverflowEntries() {
        if (overflow.isEmpty()) {
            return Collections.EMPTY_SET;
        }
        return overflow.entrySet();
    }

    /**
     * Helper method to binary search the array for a given key. If the key is found, the index of
     * the key is returned. If the key is not found, -(n + 1) is returned where n is the index that
     * the key should be inserted into the array to maintain its sorted property.
     */
    public final int findIndex(Comparable key) {
        // Compare with the last entry first.
        int lastIndex = entryCount - 1;
        // Checking the last entry first makes appends in ascending key order cost one comparison.
        // With 16 entries a larger key gives -17, which is insertion point 16.
        if (lastIndex >= 0) {
            int cmp = key.compareTo(((MapEntry) entries[lastIndex]).key);
            if (cmp > 0) {
                return -(entryCount + 1);
            } else if (cmp == 0) {
                return lastIndex;
            }
        }

        // Binary search the array.
        int left = 0;
        int right = lastIndex;
        while (left <= right) {
            int mid = (left + right) / 2;
            int cmp = key.compareTo(((MapEntry) entries[mid]).key);
            if (cmp < 0) {
                right = mid - 1;
            } else if (cmp > 0) {
                left = mid + 1;
            } else {
                return mid;
            }
        }
        // Not found: left is the insertion point. For example, left 3 returns -4.
        return -(left + 1);
    }

    /** Like {@link #remove(Object)} but uses an index previously returned by {@link #findIndex}. */
    public final Object removeAt(int index) {
        checkMutable();

        // Shift entries following the given entry backward.
        final Object removed = ((MapEntry) entries[index]).value;
        int tailSize = entryCount - index - 1;
        // tailSize is zero when the last entry is removed.
        System.arraycopy(entries, index + 1, entries, index, tailSize);
        entryCount--;

        // The smallest overflow entry fills the freed last slot. This keeps the array sorted and
        // full while overflow is non-empty.
        if (!overflow.isEmpty()) {
            // Shift the first entry in the overflow to be the last entry in the array.
            Iterator iterator = ensureOverflowMap().entrySet().iterator();
            Map.Entry next = (Map.Entry) iterator.next();
            entries[entryCount] = (new MapEntry(this, (Comparable) next.getKey(), next.getValue()));
            entryCount++;
            iterator.remove();
        }
        return removed;
    }

    /** Returns a mutable {@link SortedMap} view of the overflow entries. */
    public final SortedMap ensureOverflowMap() {
        checkMutable();
        // Replaces the empty placeholder with a TreeMap on first need. A TreeMap that later
        // empties is reused, and descendingOverflow stays a live view of it.
        if (overflow.isEmpty() && !(overflow instanceof TreeMap)) {
            overflow = new TreeMap();
            descendingOverflow = ((TreeMap) overflow).descendingMap();
        }
        return (SortedMap) overflow;
    }
}
