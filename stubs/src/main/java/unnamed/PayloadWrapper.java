// Stand-in for Firebase datatransport's encoded payload: the payload bytes with their encoding.
package unnamed;

public final class PayloadWrapper {
    public final Clock3 encoding;
    public final byte[] bytes;

    public PayloadWrapper(Clock3 encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
