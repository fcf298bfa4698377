package unnamed;

/**
 * Thrown when an event filter rule cannot be evaluated against an event.
 */
public final class EvaluationException extends RuntimeException {
}
