package unnamed;

/**
 * The bytes read from a stream, and whether the read was sized by the source's known length.
 */
public final class DecodedData {
    public final byte[] bytes;
    public final boolean sizedByLength;

    public DecodedData(byte[] bytes, boolean sizedByLength) {
        this.bytes = bytes;
        this.sizedByLength = sizedByLength;
    }

    public static DecodedData create(byte[] bytes, boolean sizedByLength) {
        return new DecodedData(bytes, sizedByLength);
    }
}
