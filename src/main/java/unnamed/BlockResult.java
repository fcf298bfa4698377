package unnamed;

/**
 * The outcome of parsing one block of an expanded barcode: the segment decoded so far (null when
 * the block gave none) and whether decoding is finished.
 */
public final class BlockResult {
    public final Object info;
    public final boolean finished;

    // The last argument only selects this constructor form; it carries no data.
    public BlockResult(DecodedSegment info, boolean finished, int unused) {
        this.info = info;
        this.finished = finished;
    }
}
