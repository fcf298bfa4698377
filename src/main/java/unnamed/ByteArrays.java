package unnamed;

/** Shared byte arrays. */
public final class ByteArrays {
    /** The one empty array handed out for empty byte values. */
    public static final byte[] EMPTY = new byte[0];
}
