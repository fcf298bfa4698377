package unnamed;

/**
 * Text decoded from part of a GS1 data bar, the bit position after it and, when the field ended
 * on an odd digit, that remaining digit.
 */
public final class DecodedSegment {
    public final String text;
    public final int position;
    public final boolean remaining;
    public final int remainingValue;

    public DecodedSegment(int position, String text) {
        this.position = position;
        this.text = text;
        this.remaining = false;
        this.remainingValue = 0;
    }

    public DecodedSegment(String text, int position, int remainingValue) {
        this.position = position;
        this.text = text;
        this.remaining = true;
        this.remainingValue = remainingValue;
    }
}
