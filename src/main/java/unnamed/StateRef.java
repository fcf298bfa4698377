package unnamed;

/**
 * A value a suspended call keeps across its resumption (see ResumableContinuation.captured).
 */
public final class StateRef {
}
