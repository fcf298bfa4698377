package unnamed;

/**
 * Copies a range of a byte array (how message bytes are taken out of a buffer).
 */
public interface tw {
    byte[] copyBytes(byte[] bytes, int offset, int length);
}
