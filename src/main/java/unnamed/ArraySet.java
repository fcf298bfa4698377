/*
 * Implements a Set on two parallel arrays, where hashes[i] holds the hash of values[i] (zero for
 * null) and only the first size slots are in use. Lookups go through Engine.findIndex, which
 * returns the slot when the element is found and the bitwise complement of the insertion slot when
 * it is not. add and removeAt shift the tails of both arrays to open or close a slot, and grow or
 * shrink capacity as they go. Mutators take a snapshot of size and throw
 * ConcurrentModificationException if it changed while arrays were replaced. The bulk operations,
 * equality and hashing are all built on these primitives.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Set;

public final class ArraySet implements Collection, Set, ArrayLike {
    public int size;
    public int[] hashes;
    public Object[] values;

    /**
     * A capacity of zero or less shares the empty arrays from BaseConfig instead of allocating, so
     * the first add has to grow them.
     */
    public ArraySet(int capacity) {
        this.hashes = BaseConfig.EMPTY_HASHES;
        this.values = BaseConfig.EMPTY_VALUES;
        if(capacity > 0) {
            this.hashes = new int[capacity];
            Object[] newValues = new Object[capacity];
            this.values = newValues;
        }
    }

    /**
     * Removes and returns the element in slot index, which must lie below size. Removing the only
     * element resets the set to the shared empty arrays through clear().
     */
    public final Object removeAt(int index) {
        int oldSize = this.size;
        Object[] oldValues = this.values;
        Object removed = oldValues[index];
        if(oldSize <= 1) {
            this.clear();
            return removed;
        }
        int newSize = oldSize - 1;
        int[] oldHashes = this.hashes;
        // Shrinks when capacity is above 8 and less than a third of it is used. The new capacity
        // is 1.5 times the old size above 8, else 8: capacity 36 holding 11 gives 11 < 12, so the
        // new capacity is 11 + 5 = 16.
        if(oldHashes.length > 8 && oldSize < oldHashes.length / 3) {
            int newCapacity = oldSize > 8 ? oldSize + (oldSize >> 1) : 8;
            this.hashes = new int[newCapacity];
            this.values = new Object[newCapacity];
            if(index > 0) {
                ArrayUtils.copyInts(0, 0, index, oldHashes, this.hashes);
                ArrayUtils.copyObjects(0, index, 6, oldValues, this.values);
            }
            // Entries after the removed slot are carried into the new arrays one position lower,
            // closing the gap.
            if(index < newSize) {
                ArrayUtils.copyInts(index, index + 1, oldSize, oldHashes, this.hashes);
                ArrayUtils.shiftObjects(index, index + 1, oldSize, oldValues, this.values);
            }
        }
        else {
            if(index < newSize) {
                ArrayUtils.copyInts(index, index + 1, oldSize, oldHashes, oldHashes);
                Object[] currentValues = this.values;
                ArrayUtils.shiftObjects(index, index + 1, oldSize, currentValues, currentValues);
            }
            // After the shift the last occupied slot is vacant, and nulling it drops the stale
            // reference to the element moved out of it.
            this.values[newSize] = null;
        }
        // A size that differs from the snapshot means the set was modified during the removal.
        if(oldSize != this.size) {
            throw new ConcurrentModificationException();
        }
        this.size = newSize;
        return removed;
    }

    @Override
    public boolean add(Object object) {
        int oldSize = this.size;
        int hash = object == null ? 0 : object.hashCode();
        int found = object == null ? Engine.findIndex(this, null, 0) : Engine.findIndex(this, object, hash);
        if(found >= 0) {
            return false;
        }
        // Recovers the insertion slot from the complement: a found value of -3 gives slot 2.
        int index = ~found;
        int[] oldHashes = this.hashes;
        if(oldSize >= oldHashes.length) {
            // Sizes of 8 and up grow by half (8 becomes 12), sizes 4 to 7 jump to 8, and smaller
            // sizes go to 4.
            int newCapacity = oldSize >= 8 ? oldSize + (oldSize >> 1) : (oldSize >= 4 ? 8 : 4);
            Object[] oldValues = this.values;
            this.hashes = new int[newCapacity];
            this.values = new Object[newCapacity];
            if(oldSize != this.size) {
                throw new ConcurrentModificationException();
            }
            if(this.hashes.length != 0) {
                ArrayUtils.copyInts(0, 0, oldHashes.length, oldHashes, this.hashes);
                ArrayUtils.copyObjects(0, oldValues.length, 6, oldValues, this.values);
            }
        }
        // Opens the insertion slot by moving entries from index up to oldSize one position higher;
        // appending at the end needs no move.
        if(index < oldSize) {
            ArrayUtils.copyInts(index + 1, index, oldSize, this.hashes, this.hashes);
            Object[] currentValues = this.values;
            ArrayUtils.shiftObjects(index + 1, index, oldSize, currentValues, currentValues);
        }
        if(oldSize == this.size && index < this.hashes.length) {
            this.hashes[index] = hash;
            this.values[index] = object;
            ++this.size;
            return true;
        }
        throw new ConcurrentModificationException();
    }

    @Override
    public boolean addAll(Collection collection) {
        int currentSize = this.size;
        int required = collection.size() + currentSize;
        int oldSize = this.size;
        if(this.hashes.length < required) {
            int[] oldHashes = this.hashes;
            Object[] oldValues = this.values;
            this.hashes = new int[required];
            this.values = new Object[required];
            if(oldSize > 0) {
                ArrayUtils.copyInts(0, 0, oldSize, oldHashes, this.hashes);
                ArrayUtils.copyObjects(0, this.size, 6, oldValues, this.values);
            }
        }
        if(this.size != oldSize) {
            throw new ConcurrentModificationException();
        }
        boolean changed = false;
        for(Object object: collection) {
            changed |= this.add(object);
        }
        return changed;
    }

    @Override
    public void clear() {
        if(this.size != 0) {
            this.hashes = BaseConfig.EMPTY_HASHES;
            this.values = BaseConfig.EMPTY_VALUES;
            this.size = 0;
        }
        if(this.size != 0) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public boolean contains(Object object) {
        return (object == null ? Engine.findIndex(this, null, 0) : Engine.findIndex(this, object, object.hashCode())) >= 0;
    }

    @Override
    public boolean containsAll(Collection collection) {
        for(Object object: collection) {
            if(!this.contains(object)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof Set)) {
            return false;
        }
        if(this.size != ((Set)other).size()) {
            return false;
        }
        try {
            int count = this.size;
            for(int i = 0; i < count; ++i) {
                Object element = this.values[i];
                if(!((Set)other).contains(element)) {
                    return false;
                }
            }
            return true;
        }
        catch(NullPointerException | ClassCastException unused) {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int[] currentHashes = this.hashes;
        int count = this.size;
        int result = 0;
        for(int i = 0; i < count; ++i) {
            result += currentHashes[i];
        }
        return result;
    }

    @Override
    public boolean isEmpty() {
        return this.size <= 0;
    }

    @Override
    public Iterator iterator() {
        return new ArraySetIterator(this);
    }

    @Override
    public boolean remove(Object object) {
        int index = object == null ? Engine.findIndex(this, null, 0) : Engine.findIndex(this, object, object.hashCode());
        if(index >= 0) {
            this.removeAt(index);
            return true;
        }
        return false;
    }

    @Override
    public boolean removeAll(Collection collection) {
        boolean changed = false;
        for(Object object: collection) {
            changed |= this.remove(object);
        }
        return changed;
    }

    @Override
    public boolean retainAll(Collection collection) {
        boolean changed = false;
        for(int i = this.size - 1; -1 < i; --i) {
            if(!collection.contains(this.values[i])) {
                this.removeAt(i);
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public Object[] toArray() {
        return ArrayUtils.copyOfRange(this.values, 0, this.size);
    }

    @Override
    public Object[] toArray(Object[] array) {
        int count = this.size;
        Object[] result = array.length >= count ? array : ((Object[])Array.newInstance(array.getClass().getComponentType(), count));
        if(result.length > count) {
            result[count] = null;
        }
        Object[] currentValues = this.values;
        ArrayUtils.shiftObjects(0, 0, this.size, currentValues, result);
        return result;
    }

    @Override
    public String toString() {
        if(this.isEmpty()) {
            return "{}";
        }
        StringBuilder builder = new StringBuilder(this.size * 14);
        builder.append('{');
        int count = this.size;
        for(int i = 0; i < count; ++i) {
            if(i > 0) {
                builder.append(", ");
            }
            Object element = this.values[i];
            if(element != this) {
                builder.append(element);
            }
            else {
                builder.append("(this Set)");
            }
        }
        builder.append('}');
        return builder.toString();
    }
}
