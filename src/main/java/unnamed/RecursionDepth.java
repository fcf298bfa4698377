/*
 * Tracks a nesting depth that close() lowers by one; it throws an AssertionError instead of going
 * below zero.
 */
package unnamed;

import java.io.Closeable;

public final class RecursionDepth implements Closeable {
    public static final Counter DEFAULT_DEPTH = new Counter(1);

    public int depth;

    @Override
    public final void close() {
        if (depth <= 0) {
            throw new AssertionError("Mismatched calls to RecursionDepth (possible error in core library)");
        }
        depth--;
    }
}
