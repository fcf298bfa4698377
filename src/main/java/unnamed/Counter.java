package unnamed;

/**
 * Per-thread holder; kind 1 gives each thread its own RecursionDepth, starting at depth 0.
 */
public final class Counter extends ThreadLocal {
    public final int kind;

    public Counter(int kind) {
        this.kind = kind;
    }

    @Override
    protected final Object initialValue() {
        return new RecursionDepth();
    }
}
