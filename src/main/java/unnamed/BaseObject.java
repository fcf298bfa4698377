package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Base of the library's plain records and requests, and the coroutine launcher they share.
 */
public abstract class BaseObject {

    /** Starts block in scope at once, in scope's own context. */
    public static Job launch(CoroutineScope scope, Function2 block) {
        return launch(scope, null, null, block, 3);
    }

    /**
     * Starts block in scope. Bit 1 of defaults leaves out context, bit 2 leaves out start (then the
     * block starts at once).
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        if ((defaults & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((defaults & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launch(scope, context, start, block);
    }
}
