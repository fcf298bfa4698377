package unnamed;

/**
 * A loader whose suspending load calls are resumed through the continuations that hold their state.
 * Each call returns its result or the suspension marker.
 */
public interface CaseLoader {
    Object load(boolean refresh, ContinuationBase continuation);

    Object load(Object collector, ContinuationBase continuation);

    Object load(String key, Object callback, ContinuationBase continuation);

    Object loadSuspend(Object first, Object second, ContinuationBase continuation);
}
