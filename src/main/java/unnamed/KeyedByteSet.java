/*
 * Holds a key and a lock-free set of distinct byte arrays in the volatile field n. The field holds
 * a lone byte[] until a second distinct value arrives, and after that a byte[][]. addValue reads
 * n, builds a fresh copy with the new value appended, and publishes it with compare-and-set,
 * retrying when another thread changed n in between. Ordering compares the key against a String
 * argument.
 */
package unnamed;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

// Holds either a single byte[] or a byte[][] of distinct values.
public final class KeyedByteSet implements Comparable {

    // The updater finds the value field by its name "n".
    public static final AtomicReferenceFieldUpdater<KeyedByteSet, Object> VALUE_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(KeyedByteSet.class, Object.class, "n");

    public final String key;
    public volatile Object n;

    public KeyedByteSet(String key, byte[] value) {
        this.key = key;
        this.n = value;
    }

    @Override
    public final int compareTo(Object other) {
        // The argument must be a String key; passing another KeyedByteSet throws
        // ClassCastException.
        return key.compareTo((String) other);
    }

    public final void addValue(byte[] valueToAdd) {
        while (true) {
            Object prev = n;
            byte[][] next;
            if (prev instanceof byte[]) {
                byte[] prevArray = (byte[]) prev;
                // Arrays are compared by content, so an equal copy of a stored value is ignored.
                if (Arrays.equals(valueToAdd, prevArray)) {
                    return;
                }
                next = new byte[][]{prevArray, valueToAdd};
            } else {
                byte[][] prevArray = (byte[][]) prev;
                for (byte[] value : prevArray) {
                    if (Arrays.equals(valueToAdd, value)) {
                        return;
                    }
                }
                // A new array one slot longer is built instead of writing into the shared one, so
                // a thread still reading the old array never sees it change.
                next = Arrays.copyOf(prevArray, prevArray.length + 1);
                next[next.length - 1] = valueToAdd;
            }
            // This fails if n changed after it was read into prev. The loop then rereads n and
            // redoes the duplicate check against the newer contents.
            if (VALUE_UPDATER.compareAndSet(this, prev, next)) {
                return;
            }
        }
    }
}
