/*
 * Presents a byte array as a leaf byte sequence: reads and size go straight to the array, and
 * substring shares the array through a ByteArrayFragment rather than copying it.
 */
package unnamed;

import java.io.IOException;

/**
 * A byte sequence over a whole array, which it owns and never changes.
 */
public final class ArrayByteSequence extends LeafByteSequence {
    public final byte[] bytes;

    public ArrayByteSequence(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final byte byteAt(int index) {
        return this.bytes[index];
    }

    @Override
    public final int size() {
        return this.bytes.length;
    }

    @Override
    public final LeafByteSequence substring(int beginIndex, int endIndex) {
        int length = checkRange(beginIndex, endIndex, size());
        // An empty range yields the shared EMPTY sequence instead of a fragment.
        if (length == 0) {
            return EMPTY;
        }
        return new ByteArrayFragment(this.bytes, beginIndex, length);
    }

    @Override
    public final void copyToArray(int count, byte[] result) {
        // Copies the first count bytes of the array to the start of result.
        System.arraycopy(this.bytes, 0, result, 0, count);
    }

    @Override
    public final void writeTo(CodedOutput output) throws IOException {
        output.writeRawBytes(this.bytes, 0, this.bytes.length);
    }

    @Override
    public final boolean equalsTo(ByteSequence other) {
        // Compares this whole sequence with the first size() bytes of other; for example, 3 bytes
        // against a 5-byte fragment at offset 4 checks the fragment's bytes 4 to 6.
        int length = size();
        if (length > other.size()) {
            throw new IllegalArgumentException("Length too large: " + length + ", " + other.size());
        }
        if (other instanceof ArrayByteSequence) {
            return rangeEquals(this.bytes, 0, ((ArrayByteSequence) other).bytes, 0, length);
        }
        if (other instanceof ByteArrayFragment) {
            ByteArrayFragment fragment = (ByteArrayFragment) other;
            return rangeEquals(this.bytes, 0, fragment.bytes, fragment.offset, length);
        }
        // Other kinds of sequence are compared through their own prefix substring.
        return other.substring(0, length).equals(this);
    }

    @Override
    public final int partialHash(int h, int size) {
        return ByteHashing.partialHash(this.bytes, h, 0, size);
    }
}
