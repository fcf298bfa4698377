/*
 * Iterates the entries of a ListBackedMap or an ArraySortedMap in two stages: first by index over
 * the array part, then through the overflow map's own entry iterator. A single position counter
 * drives both stages. After deleting an indexed entry, remove() steps the counter back so the
 * following next() does not skip the entry that moved into the freed slot. Removal past the array
 * part is handed to the overflow iterator.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Walks the array part first, meaning list for a ListBackedMap or entries up to entryCount for a
 * ArraySortedMap. It then continues with the overflow map's entries.
 */
public final class CompositeEntryIterator implements Iterator {
    /**
     * Created on first need and then reused, so overflow entries are walked only once; a given
     * instance uses only the one of mapIterator and tableIterator that matches its mode.
     */
    public Iterator entryIterator;
    // 0 iterates a ListBackedMap, 1 an ArraySortedMap
    public final int mode;
    /**
     * Set by next() and cleared by remove(), so remove() works at most once per next().
     */
    public boolean nextCalled;
    public final AbstractMap source;
    /**
     * Index of the entry returned last; it starts at -1 so the first next() reads index 0, and
     * values at or past the array size mean overflow entries are being returned.
     */
    public int position = -1;

    public CompositeEntryIterator(ArraySortedMap sortedArrayMap) {
        this.mode = 1;
        this.source = sortedArrayMap;
    }

    public CompositeEntryIterator(ListBackedMap listBackedMap) {
        this.mode = 0;
        this.source = listBackedMap;
    }

    public Iterator mapIterator() {
        if (this.entryIterator == null) {
            this.entryIterator = ((ListBackedMap) this.source).overflow.entrySet().iterator();
        }
        return this.entryIterator;
    }

    public Iterator tableIterator() {
        if (this.entryIterator == null) {
            this.entryIterator = ((ArraySortedMap) this.source).overflow.entrySet().iterator();
        }
        return this.entryIterator;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                // Avoids creating the overflow iterator while the overflow map is empty.
                if (this.position + 1 >= ((ListBackedMap) this.source).list.size()) {
                    if (((ListBackedMap) this.source).overflow.isEmpty() || !mapIterator().hasNext()) {
                        return false;
                    }
                }
                return true;
            default:
                // Uses entryCount, not the length of entries, as the end of the filled part of the
                // array.
                if (this.position + 1 >= ((ArraySortedMap) this.source).entryCount) {
                    if (((ArraySortedMap) this.source).overflow.isEmpty() || !tableIterator().hasNext()) {
                        return false;
                    }
                }
                return true;
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.mode) {
            case 0:
                this.nextCalled = true;
                int i = this.position + 1;
                this.position = i;
                if (i < ((ListBackedMap) this.source).list.size()) {
                    return (Map.Entry) ((ListBackedMap) this.source).list.get(this.position);
                }
                Iterator iterator = mapIterator();
                return (Map.Entry) iterator.next();
            default:
                this.nextCalled = true;
                int i2 = this.position + 1;
                this.position = i2;
                if (i2 < ((ArraySortedMap) this.source).entryCount) {
                    return (MapEntry) ((ArraySortedMap) this.source).entries[i2];
                }
                Iterator iterator2 = tableIterator();
                return (Map.Entry) iterator2.next();
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (this.mode) {
            case 0:
                ListBackedMap listBackedMap = (ListBackedMap) this.source;
                if (!this.nextCalled) {
                    CollectionFactory.throwIllegalState("remove() was called before next()");
                    return;
                }
                this.nextCalled = false;
                int i = ListBackedMap.modCount;
                // ensureMutable runs before any change, in both the indexed case and the overflow
                // case.
                listBackedMap.ensureMutable();
                int i2 = this.position;
                if (i2 < listBackedMap.list.size()) {
                    // Stepping back keeps iteration aligned: with three entries and position 1,
                    // removeAt(1) shifts the old third entry to index 1 and position becomes 0, so
                    // the next call to next() returns that entry.
                    int i3 = this.position;
                    this.position = i3 - 1;
                    listBackedMap.removeAt(i3);
                    return;
                }
                mapIterator().remove();
                return;
            default:
                if (!this.nextCalled) {
                    CollectionFactory.throwIllegalState("remove() was called before next()");
                    return;
                }
                this.nextCalled = false;
                ArraySortedMap sortedArrayMap = (ArraySortedMap) this.source;
                // checkMutable runs before any change, as in mode 0.
                sortedArrayMap.checkMutable();
                int i4 = this.position;
                if (i4 < sortedArrayMap.entryCount) {
                    this.position = i4 - 1;
                    sortedArrayMap.removeAt(i4);
                    return;
                }
                tableIterator().remove();
                return;
        }
    }
}
