package unnamed;

/**
 * A row of bits read from a scanned bar code; bit i is bit (i % 32) of word i / 32.
 */
public final class BitRow {
    public final int size;
    public final int[] words;

    public BitRow(int size) {
        this.size = size;
        this.words = new int[(size + 31) / 32];
    }

    public final boolean get(int index) {
        return (this.words[index / 32] & (1 << (index & 31))) != 0;
    }
}
