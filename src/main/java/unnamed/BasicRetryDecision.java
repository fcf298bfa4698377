package unnamed;

/**
 * The plain decision a default configuration starts with.
 */
public final class BasicRetryDecision extends RetryDecision {
}
