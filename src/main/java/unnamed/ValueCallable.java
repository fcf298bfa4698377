/*
 * Callable that wraps one of two fields of a SourceHolder in a new ValueHolder: kind 0 takes
 * primary and any other kind takes secondary. The field is read when call runs, not at
 * construction, so changes made to the holder before then are picked up.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ValueCallable implements Callable {
    public final int kind;

    public final SourceHolder source;

    public ValueCallable(final SourceHolder source, final int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object call() {
        final int kind = this.kind;
        final SourceHolder source = this.source;
        switch (kind) {
            case 0:
                return new ValueHolder(source.primary);
            default:
                return new ValueHolder(source.secondary);
        }
    }
}
