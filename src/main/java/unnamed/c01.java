/*
 * Throws NullPointerException for a null argument, and turns an Executor into a
 * CoroutineDispatcher through the coroutines library's from extension.
 */
package unnamed;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

/**
 * Argument checks.
 */
public final class c01 {
    public static void l(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
    }

    /** The executor as a coroutine dispatcher. */
    public static CoroutineDispatcher x(Executor executor) {
        return ExecutorsKt.from(executor);
    }
}
