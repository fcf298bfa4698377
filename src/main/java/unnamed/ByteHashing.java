package unnamed;

/**
 * The hash of byte sequences, worked out piece by piece.
 */
public final class ByteHashing {
    /** Continues the hash h over length bytes of bytes from offset. */
    public static int partialHash(byte[] bytes, int h, int offset, int length) {
        for (int i = offset; i < offset + length; i++) {
            h = h * 31 + bytes[i];
        }
        return h;
    }
}
