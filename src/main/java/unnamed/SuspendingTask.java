package unnamed;

/**
 * A task whose work suspends: each continuation it hands out re-enters it through execute when
 * it resumes.
 */
public interface SuspendingTask {
    Object execute(Object argument, ContinuationBase continuation);

    Object execute(ContinuationBase continuation);
}
