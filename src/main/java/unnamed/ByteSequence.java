package unnamed;

import java.io.IOException;

/**
 * An immutable run of bytes of a message field. Two sequences are equal when they hold the same
 * bytes; the hash is worked out once and kept.
 */
public abstract class ByteSequence {
    public static final ArrayByteSequence EMPTY = new ArrayByteSequence(new byte[0]);

    /** The cached hash; 0 until first asked for. */
    public int hash;

    public abstract byte byteAt(int index);

    public abstract int size();

    /** The bytes beginIndex up to endIndex. */
    public abstract ByteSequence substring(int beginIndex, int endIndex);

    /** Copies the first count bytes to the start of result. */
    public abstract void copyToArray(int count, byte[] result);

    public abstract void writeTo(CodedOutput output) throws IOException;

    /** Whether other begins with the bytes of this sequence. */
    public abstract boolean equalsTo(ByteSequence other);

    /** Continues the hash h over the first size bytes. */
    public abstract int partialHash(int h, int size);

    public final byte[] toByteArray() {
        int size = size();
        byte[] result = new byte[size];
        copyToArray(size, result);
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ByteSequence) || ((ByteSequence) other).size() != size()) {
            return false;
        }
        return size() == 0 || equalsTo((ByteSequence) other);
    }

    @Override
    public final int hashCode() {
        int h = this.hash;
        if (h == 0) {
            int size = size();
            h = partialHash(size, size);
            // 0 marks "not worked out yet", so an empty result is kept as 1.
            if (h == 0) {
                h = 1;
            }
            this.hash = h;
        }
        return h;
    }

    /** Checks that [start, end) lies within [0, size] and returns its length. */
    public static int checkRange(int start, int end, int size) {
        int length = end - start;
        if ((start | end | length | (size - end)) < 0) {
            if (start < 0) {
                throw new IndexOutOfBoundsException("Beginning index: " + start + " < 0");
            }
            if (end < start) {
                throw new IndexOutOfBoundsException("Beginning index larger than ending index: " + start + ", " + end);
            }
            throw new IndexOutOfBoundsException("End index: " + end + " >= " + size);
        }
        return length;
    }

    /** Whether length bytes of a from aOffset equal those of b from bOffset. */
    public static boolean rangeEquals(byte[] a, int aOffset, byte[] b, int bOffset, int length) {
        for (int i = 0; i < length; i++) {
            if (a[aOffset + i] != b[bOffset + i]) {
                return false;
            }
        }
        return true;
    }
}
