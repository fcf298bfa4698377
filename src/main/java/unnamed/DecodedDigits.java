package unnamed;

/**
 * Two digits read from a GS1 data bar's numeric field (10 stands for the FNC1 terminator), and the
 * bit position after them.
 */
public final class DecodedDigits {
    public final int position;
    public final int firstDigit;
    public final int secondDigit;

    public DecodedDigits(int position, int firstDigit, int secondDigit) {
        this.position = position;
        this.firstDigit = firstDigit;
        this.secondDigit = secondDigit;
    }
}
