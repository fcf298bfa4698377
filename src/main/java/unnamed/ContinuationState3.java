package unnamed;

/**
 * Saved state a suspended read keeps between resumptions; it declares no members.
 */
public interface ContinuationState3 {
}
