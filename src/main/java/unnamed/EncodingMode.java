package unnamed;

/**
 * The data modes of a QR code segment, each with the widths of its character count for versions
 * 1-9, 10-26 and 27-40.
 */
public enum EncodingMode {
    TERMINATOR(0, 0, 0),
    NUMERIC(10, 12, 14),
    ALPHANUMERIC(9, 11, 13),
    STRUCTURED_APPEND(0, 0, 0),
    BYTE(8, 16, 16),
    ECI(0, 0, 0),
    KANJI(8, 10, 12),
    FNC1_FIRST_POSITION(0, 0, 0),
    FNC1_SECOND_POSITION(0, 0, 0),
    HANZI(8, 10, 12);

    private final int[] countBits;

    EncodingMode(int small, int medium, int large) {
        this.countBits = new int[]{small, medium, large};
    }

    /** The number of bits holding the character count in this mode for the version. */
    public int characterCountBits(QrVersion version) {
        int number = version.number;
        return countBits[number <= 9 ? 0 : number <= 26 ? 1 : 2];
    }
}
