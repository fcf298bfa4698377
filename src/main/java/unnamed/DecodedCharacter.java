package unnamed;

/**
 * One character read from a GS1 data bar's general-purpose field, and the bit position after it.
 */
public final class DecodedCharacter {
    public final char value;
    public final int position;

    public DecodedCharacter(char value, int position) {
        this.value = value;
        this.position = position;
    }
}
