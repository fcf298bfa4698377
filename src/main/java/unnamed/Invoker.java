package unnamed;

/**
 * Owner of suspending calls that its continuations re-enter with their saved state.
 */
public interface Invoker {
    Object invoke(ContinuationBase continuation);

    Object runWithTimeout(long timeoutMillis, LazyValueSupplier block, ContinuationBase continuation);
}
