/*
 * Pairs a RequestHeader with a b23 value in two final public fields.
 */
package unnamed;

public final class LabeledPair {
    public final RequestHeader header;
    public final b23 payload;

    public LabeledPair(RequestHeader header, b23 payload) {
        this.header = header;
        this.payload = payload;
    }
}
