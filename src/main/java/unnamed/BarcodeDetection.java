package unnamed;

/**
 * What the detector found of an Aztec code: its sampled bits, whether it is the compact form, its
 * number of layers and of data codewords.
 */
public final class BarcodeDetection {
    public final BitGrid bits;
    public final boolean compact;
    public final int layers;
    public final int dataBlocks;

    public BarcodeDetection(BitGrid bits, boolean compact, int layers, int dataBlocks) {
        this.bits = bits;
        this.compact = compact;
        this.layers = layers;
        this.dataBlocks = dataBlocks;
    }
}
