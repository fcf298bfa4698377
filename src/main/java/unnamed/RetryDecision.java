package unnamed;

/**
 * What a finished piece of work asks for next (see RetryMarker: run it again).
 */
public abstract class RetryDecision {
}
