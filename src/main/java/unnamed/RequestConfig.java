package unnamed;

/**
 * The request a CaseLoader call keeps across a suspension (see SuspendContinuation2).
 */
public final class RequestConfig {
}
