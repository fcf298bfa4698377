package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Base of the coroutine jobs started in a parent context. A job that fails asks
 * handleJobException whether it dealt with the exception itself.
 */
public abstract class BaseJob {
    public final CoroutineContext context;
    public final boolean active;

    public BaseJob(CoroutineContext context, boolean active) {
        this.context = context;
        this.active = active;
    }

    /** Returns whether the exception was handled; by default it is left to the parent. */
    public boolean handleJobException(Throwable exception) {
        return false;
    }
}
