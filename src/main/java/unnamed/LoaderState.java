package unnamed;

/**
 * The state a CaseLoader call keeps across a suspension (see SuspendCallContinuation).
 */
public final class LoaderState {
}
