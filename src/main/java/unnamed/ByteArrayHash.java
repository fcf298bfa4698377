/*
 * Gives byte-backed hash values equality by content, an int hash and a lowercase hex string. Each
 * method casts this object (and, in equals, the other one) to SerializableBytes and reads its data
 * array, so every instance is expected to be a SerializableBytes.
 */
package unnamed;

public abstract class ByteArrayHash {
    /**
     * Indexed by a 4-bit nibble value from 0 to 15; toString emits two entries per byte.
     */
    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    public ByteArrayHash() {}

    /**
     * Two hashes are equal only when their arrays have the same length and every byte matches. The
     * loop does not stop early, so it always reads the whole array.
     */
    public final boolean equals(Object obj) {
        if (!(obj instanceof ByteArrayHash)) {
            return false;
        }
        SerializableBytes that = (SerializableBytes) obj;

        SerializableBytes thisHashCode = (SerializableBytes) this;
        if (thisHashCode.data.length * 8 != that.data.length * 8) {
            return false;
        } else {
            boolean equals = true;
            if (thisHashCode.data.length != that.data.length) {
                equals = false;
            } else {
                for (int i = 0; i < thisHashCode.data.length; i++) {
                    equals &= thisHashCode.data[i] == that.data[i];
                }
            }
            return equals;
        }
    }

    /**
     * With four or more bytes, the first four are packed little-endian: bytes {01,02,03,04,05}
     * give 0x04030201, and later bytes are ignored.
     */
    public final int hashCode() {
        SerializableBytes bytes = (SerializableBytes) this;
        if (bytes.data.length * 8 >= 32) {
            if (bytes.data.length >= 4) {
                byte[] data = bytes.data;
                return (data[0] & 255) | ((data[1] & 255) << 8) | ((data[2] & 255) << 16) | ((data[3] & 255) << 24);
            }
            Checks.fail(Formats.format("HashCode#asInt() requires >= 4 bytes (it only has %s bytes).", bytes.data.length));
            return 0;
        }
        // Shorter arrays pack every byte the same little-endian way: {0A,0B} gives 0x0B0A.
        int val = bytes.data[0] & 255;
        for (int i = 1; i < bytes.data.length; i++) {
            val |= (bytes.data[i] & 255) << (i * 8);
        }
        return val;
    }

    public final String toString() {
        byte[] data = ((SerializableBytes) this).data;
        StringBuilder sb = new StringBuilder(data.length * 2);
        for (byte b : data) {
            // The mask after the shift drops the sign extension of negative bytes, so byte 0xAB
            // (-85) yields "ab" and not an out-of-range index.
            sb.append(HEX_DIGITS[(b >> 4) & 15]).append(HEX_DIGITS[b & 15]);
        }
        return sb.toString();
    }

    public ByteArrayHash(int i) {}
}
