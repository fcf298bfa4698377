package unnamed;

/**
 * The four-character type codes of the media box writer.
 */
public final class FourCc {
    /** The four bytes of a box type such as "moov"; a missing type gives four zero bytes. */
    public static byte[] toBytes(String type) {
        byte[] bytes = new byte[4];
        if (type != null) {
            for (int i = 0; i < Math.min(4, type.length()); i++) {
                bytes[i] = (byte) type.charAt(i);
            }
        }
        return bytes;
    }
}
