/*
 * Keeps a cursor (pos) into a slice of a byte array that ends at limit; every read advances pos
 * and reports running past limit through vh2.m. Varints are decoded seven bits per byte, and
 * fixed-width values are decoded little-endian.
 */
package unnamed;

import java.io.IOException;

/**
 * Reads the raw values of a protocol buffer message from a byte array.
 */
public class n1 {
    public final byte[] buffer;
    public int pos;
    public final int limit;

    public n1(byte[] buffer, int offset, int length) {
        this.buffer = buffer;
        this.pos = offset;
        // limit is exclusive: offset 2 and length 3 cover bytes 2 to 4.
        this.limit = offset + length;
    }

    public final boolean isAtEnd() {
        return pos >= limit;
    }

    public final byte readByte() throws IOException {
        if (pos >= limit) {
            vh2.m("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
        }
        return buffer[pos++];
    }

    /** A varint of up to 64 bits. */
    public final long y() throws IOException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = readByte();
            // For example, bytes 0xAC 0x02 give 0x2C | (0x02 << 7) = 44 + 256 = 300.
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        // Reached after ten bytes that all have the high bit set, which is more than 64 bits can
        // hold.
        vh2.m("CodedInputStream encountered a malformed varint.");
        return result;
    }

    /** A little-endian 64-bit value. */
    public final long A() throws IOException {
        long result = 0;
        for (int i = 0; i < 8; i++) {
            result |= (readByte() & 0xFFL) << (8 * i);
        }
        return result;
    }

    /** A little-endian 32-bit value. */
    public final int B() throws IOException {
        int result = 0;
        for (int i = 0; i < 4; i++) {
            result |= (readByte() & 0xFF) << (8 * i);
        }
        return result;
    }

    public final byte[] readRawBytes(int size) throws IOException {
        // Comparing size with the remaining span instead of computing pos + size keeps a huge size
        // from overflowing int.
        if (size < 0 || size > limit - pos) {
            vh2.m("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
        }
        byte[] bytes = new byte[size];
        System.arraycopy(buffer, pos, bytes, 0, size);
        pos += size;
        return bytes;
    }
}
