package unnamed;

/**
 * A range from start to end (see BoundedSpan).
 */
public abstract class SpanBase {
    public final int start;
    public final int end;

    public SpanBase(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
