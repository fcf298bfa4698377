/*
 * Walks selected positions of a two-part vector, with the positions packed into one int: the low
 * five bits hold the first index, and the higher bits encode the gaps to the next ones.
 */
package unnamed;

import java.util.Iterator;

public final class PersistentVectorIterator implements Iterator {
    public int index;
    public int remainingBits;
    public final ValueType type;
    public final PartitionedVector vector;

    public PersistentVectorIterator(PartitionedVector vector, ValueType type, int i) {
        this.vector = vector;
        this.type = type;
        this.index = i & 31;
        // Example: i = 514 gives index 2 and remainingBits 514 >>> 7 = 4 (binary 100). next then
        // steps by trailing zeros plus one, 2 + 1 = 3, so positions 2 and 5 are returned.
        this.remainingBits = i >>> (this.index + 5);
    }

    @Override
    public boolean hasNext() {
        return this.index >= 0;
    }

    @Override
    public Object next() {
        Object obj;
        int i = this.index;
        int firstSize = this.vector.first.size();
        // Positions past the first list's size continue into the second, so index 7 with a first
        // size of 5 reads second[2].
        if (i >= firstSize) {
            obj = this.vector.second.get(i - firstSize);
        } else {
            obj = this.vector.first.get(i);
        }
        Object cast = this.type.javaClass.cast(obj);
        int bits = this.remainingBits;
        if (bits != 0) {
            int numberOfTrailingZeros = Integer.numberOfTrailingZeros(bits) + 1;
            this.remainingBits >>>= numberOfTrailingZeros;
            this.index += numberOfTrailingZeros;
        } else {
            // With no bits left, index -1 ends the walk and hasNext returns false.
            this.index = -1;
        }
        return cast;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
