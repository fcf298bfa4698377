package unnamed;

/**
 * A suspending function that its continuation re-enters on resumption (see SuspendContinuation5).
 */
public interface SuspendOwner {
    Object invokeSuspend(Object argument, ContinuationBase continuation);
}
