/*
 * Base for immutable sets backed by an open-addressing hash table. construct deduplicates the
 * given elements in place and sizes the table with tableSizeFor. It then returns the empty set, a
 * singleton, or a HashedImmutableSet holding the table and the compacted elements. The list view
 * is built once and cached.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;
import java.util.Set;

public abstract class ImmutableSetBase extends Result
    implements Set {

    public static final int INITIAL = 0;
    public transient MigrationList asListCache;

    /**
     * Returns a power-of-two size whose 70% load still covers max(n, 2). For n=5,
     * highestOneBit(4)<<1 is 8, and 8*0.7=5.6 covers 5. For n=6, 5.6 is too small, so the size
     * doubles to 16.
     */
    public static int tableSizeFor(int n) {
        int threshold = Math.max(n, 2);
        if (threshold < 751619276) {
            int tableSize = Integer.highestOneBit(threshold - 1) << 1;
            while (tableSize * 0.7 < threshold) {
                tableSize <<= 1;
            }
            return tableSize;
        }
        // Past the load loop's range the size is capped at 2^30; larger inputs are reported
        // through ErrorReporter and get 0.
        if (threshold < 1073741824) {
            return 1073741824;
        }
        ErrorReporter.reportError("collection too large");
        return 0;
    }

    /**
     * Reads the first n entries of elements and overwrites that array. Unique elements are moved
     * to its front and the rest of the first n slots are cleared, so the caller gives the array
     * up.
     */
    public static ImmutableSetBase construct(int n, Object... elements) {
        switch (n) {
            case 0:
                return HashedImmutableSet.EMPTY;
            case 1:
                Object single = elements[0];
                Objects.requireNonNull(single);
                return new SingletonSet(single);
            default:
                int tableSize = tableSizeFor(n);
                Object[] table = new Object[tableSize];
                int mask = tableSize - 1;
                int hashCode = 0;
                int uniques = 0;
                for (int i = 0; i < n; i++) {
                    Object element = elements[i];
                    if (element == null) {
                        throw new NullPointerException("at index " + i);
                    }
                    int hash = element.hashCode();
                    // Open addressing with linear probing
                    for (int idx = GlobalState.smear(hash) & mask;; idx = (idx + 1) & mask) {
                        Object existing = table[idx];
                        if (existing == null) {
                            elements[uniques++] = element;
                            table[idx] = element;
                            // The set's hash code is the sum of the unique elements' hashes,
                            // wrapping on overflow.
                            hashCode += hash;
                            break;
                        } else if (existing.equals(element)) {
                            break;
                        }
                    }
                }
                Arrays.fill(elements, uniques, n, null);
                if (uniques == 1) {
                    Object only = elements[0];
                    Objects.requireNonNull(only);
                    return new SingletonSet(only);
                } else if (tableSizeFor(uniques) < (tableSize / 2)) {
                    return construct(uniques, elements);
                } else {
                    // The elements array is trimmed only when the uniques fill less than three
                    // quarters of its length.
                    Object[] backing = uniques < (elements.length >> 1) + (elements.length >> 2)
                        ? Arrays.copyOf(elements, uniques) : elements;
                    return new HashedImmutableSet(hashCode, mask, uniques, backing, table);
                }
        }
    }

    @Override
    public MigrationList asList() {
        MigrationList snapshot = asListCache;
        return snapshot == null ? (asListCache = createAsList()) : snapshot;
    }

    public MigrationList createAsList() {
        Object[] vals = toArray(Result.EMPTY_ARRAY);
        IndexedIterator n = MigrationList.EMPTY_ITERATOR;
        return MigrationList.fromArray(vals.length, vals);
    }

    @Override
    public int hashCode() {
        return ContextOps.setHashCode(this);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Two hashed sets with different hash codes cannot be equal, so the element-by-element
        // check is skipped.
        if (other instanceof ImmutableSetBase
            && this instanceof HashedImmutableSet
            && (other instanceof HashedImmutableSet)
            && hashCode() != other.hashCode()) {
            return false;
        }
        if (this == other) {
            return true;
        }
        if (!(other instanceof Set)) {
            return false;
        }
        Set s = (Set) other;
        try {
            return size() == s.size() && containsAll(s);
        } catch (NullPointerException | ClassCastException e) {
            return false;
        }
    }
}
