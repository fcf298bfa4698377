package unnamed;

public final class CoroutineDispatchException extends Exception {
    public final Throwable cause;

    /**
     * The message embeds the dispatcher and the context, and th is kept as the cause.
     */
    public CoroutineDispatchException(Throwable th, BaseLifecycle baseLifecycle, Mapper mapper) {
        super("Coroutine dispatcher " + baseLifecycle + " threw an exception, context = " + mapper, th);
        this.cause = th;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
