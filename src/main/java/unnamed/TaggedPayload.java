/*
 * An immutable pair of an integer tag and a byte array; both constructors give the same object and
 * differ only in argument order.
 */
package unnamed;

public final class TaggedPayload {

    public final int tag;
    public final byte[] payload;

    public TaggedPayload(int tag, byte[] payload) {
        this.tag = tag;
        // The array reference passed in is kept as is.
        this.payload = payload;
    }

    public TaggedPayload(byte[] payload, int tag) {
        this.payload = payload;
        this.tag = tag;
    }
}
