/*
 * Maps int keys to objects through parallel keys and values arrays, kept sorted by key and
 * searched by binary search. put appends when the key is larger than the last one and otherwise
 * defers to insert. insert replaces an existing key, reuses a Checks2.DELETED slot at the
 * insertion point, or shifts later entries right. get treats DELETED as absent and returns null.
 * Both arrays grow together to capacities taken from byte sizes of the form 2^i − 12, divided by
 * 4.
 */
package unnamed;

import java.util.Arrays;

public final class SparseObjectArray implements Cloneable {
    public int[] keys;
    public int size;
    public Object[] values;

    public SparseObjectArray() {
        // first byte size of the form 2^i - 12 that holds 40 bytes
        int i;
        for (i = 4; i < 32 && 40 > (1 << i) - 12; ++i) {
        }
        // The loop stops at i = 6: 2^4 − 12 = 4 and 2^5 − 12 = 20 are under 40, while 52 is
        // enough. So both arrays start with 52 / 4 = 13 slots.
        this.keys = new int[((1 << i) - 12) / 4];
        this.values = new Object[this.keys.length];
    }

    public final void put(final int n, final Object o) {
        // Appending keeps the order only past the last key; an equal or smaller key needs the
        // ordered insert.
        if (this.size != 0 && n <= this.keys[this.size - 1]) {
            this.insert(n, o);
            return;
        }
        if (this.size >= this.keys.length) {
            // round the byte size up to the next 2^i - 12, if there is one
            int length = (this.size + 1) * 4;
            for (int i = 4; i < 32; ++i) {
                final int ideal = (1 << i) - 12;
                if (length <= ideal) {
                    length = ideal;
                    break;
                }
            }
            // For example, at size 13 the need is 56 bytes, which rounds up to 116, so the new
            // capacity is 29.
            final int length2 = length / 4;
            this.keys = Arrays.copyOf(this.keys, length2);
            this.values = Arrays.copyOf(this.values, length2);
        }
        this.keys[this.size] = n;
        this.values[this.size] = o;
        ++this.size;
    }

    @Override
    public final SparseObjectArray clone() {
        try {
            final SparseObjectArray sparseObjectArray = (SparseObjectArray)super.clone();
            // The arrays are cloned so the copy's keys and slots change independently; the stored
            // objects themselves are shared.
            sparseObjectArray.keys = this.keys.clone();
            sparseObjectArray.values = this.values.clone();
            return sparseObjectArray;
        }
        catch (CloneNotSupportedException exception) {
            // Rethrows the exception unchecked and without wrapping; because the class is
            // Cloneable, super.clone() does not throw it.
            throw sneakyThrow(exception);
        }
    }

    public final Object get(final int n) {
        final int d = BaseConfig.binarySearch(this.size, n, this.keys);
        Object o;
        // A negative search result or a DELETED marker both give null, so get cannot tell a stored
        // null from a missing key.
        if (d >= 0 && this.values[d] != Checks2.DELETED) {
            o = this.values[d];
        }
        else {
            o = null;
        }
        return o;
    }

    public final void insert(final int n, final Object o) {
        final int d = BaseConfig.binarySearch(this.size, n, this.keys);
        if (d >= 0) {
            this.values[d] = o;
            return;
        }
        // The complement of a negative result is the insertion index; for example, d = −3 gives
        // index 2.
        final int n2 = ~d;
        // Reusing the DELETED slot in place keeps the order: the insertion index puts n between
        // the previous key and the one stored there, so no shift is needed.
        if (n2 < this.size && this.values[n2] == Checks2.DELETED) {
            this.keys[n2] = n;
            this.values[n2] = o;
            return;
        }
        if (this.size >= this.keys.length) {
            // round the byte size up to the next 2^i - 12, if there is one
            int length = (this.size + 1) * 4;
            for (int i = 4; i < 32; ++i) {
                final int ideal = (1 << i) - 12;
                if (length <= ideal) {
                    length = ideal;
                    break;
                }
            }
            final int length2 = length / 4;
            this.keys = Arrays.copyOf(this.keys, length2);
            this.values = Arrays.copyOf(this.values, length2);
        }
        // Skipped when n2 equals size, since nothing lies after the insertion point.
        if (this.size - n2 != 0) {
            final int[] keys = this.keys;
            ab.shiftInts(n2 + 1, n2, this.size, keys, keys);
            final Object[] values = this.values;
            ab.shiftObjects(n2 + 1, n2, this.size, values, values);
        }
        this.keys[n2] = n;
        this.values[n2] = o;
        // size counts every occupied slot, including those still marked DELETED.
        ++this.size;
    }

    public final Object valueAt(final int n) {
        // Checks the index against capacity rather than size, and returns a DELETED marker as is,
        // unlike get.
        if (n >= this.values.length) {
            throw new ArrayIndexOutOfBoundsException();
        }
        return this.values[n];
    }

    @Override
    public final String toString() {
        if (this.size <= 0) {
            return "{}";
        }
        // Reserves 28 characters per entry as a starting capacity.
        final StringBuilder sb = new StringBuilder(this.size * 28);
        sb.append('{');
        for (int i = 0; i < this.size; ++i) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(this.keys[i]);
            sb.append('=');
            final Object value2 = this.valueAt(i);
            // An entry that holds the map itself prints as (this Map), so toString does not
            // recurse.
            if (value2 != this) {
                sb.append(value2);
            }
            else {
                sb.append("(this Map)");
            }
        }
        sb.append('}');
        return sb.toString();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to the type parameter lets a checked exception escape without being declared or
        // wrapped.
        throw (T) thrown;
    }
}
