package unnamed;

/**
 * A two-dimensional grid of bits, as drawn for a generated bar code: x counts columns and y rows.
 * Each row takes rowSize ints of 32 bits.
 */
public final class BitMatrix {
    public final int width;
    public final int height;
    public final int rowSize;
    public final int[] bits;

    public BitMatrix(int width, int height) {
        this.width = width;
        this.height = height;
        this.rowSize = (width + 31) / 32;
        this.bits = new int[this.rowSize * height];
    }

    public final boolean get(int x, int y) {
        int offset = y * this.rowSize + x / 32;
        return ((this.bits[offset] >>> (x & 31)) & 1) != 0;
    }

    /** Sets every bit of the rectangle starting at (left, top). */
    public final void setRegion(int left, int top, int width, int height) {
        int right = left + width;
        int bottom = top + height;
        for (int y = top; y < bottom; y++) {
            int offset = y * this.rowSize;
            for (int x = left; x < right; x++) {
                this.bits[offset + x / 32] |= 1 << (x & 31);
            }
        }
    }
}
