/*
 * Array of object slots backed by an AtomicReferenceArray that is replaced by a larger copy when a
 * write goes past its end; reads past the end return null instead of throwing.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class GrowableArray {
    private volatile AtomicReferenceArray array;

    public GrowableArray(int capacity) {
        this.array = new AtomicReferenceArray(capacity);
    }

    public final int length() {
        return this.array.length();
    }

    public final Object get(int i) {
        AtomicReferenceArray atomicReferenceArray = this.array;
        int n = atomicReferenceArray.length();
        if (i >= n) {
            return null;
        }
        return atomicReferenceArray.get(i);
    }

    // Grows to at least twice the current length when the index is out of range.
    public final void set(int index, Object element) {
        AtomicReferenceArray reportField = this.array;
        int n = reportField.length();
        if (index >= n) {
            int doubled = 2;
            // The new length is the larger of 2n and index + 1: with length 4, index 5 gives 8 and
            // index 10 gives 11; with length 0 it is index + 1.
            AtomicReferenceArray grown = new AtomicReferenceArray(index + 1 < (doubled *= n) ? doubled : index + 1);
            for (int j = 0; j < n; ++j) {
                grown.set(j, reportField.get(j));
            }
            grown.set(index, element);
            // The copy is filled, new element included, before the volatile field is switched to
            // it.
            this.array = grown;
        } else {
            reportField.set(index, element);
        }
    }
}
