package unnamed;

/**
 * The state a closed channel result holds (see ClosedCause).
 */
public abstract class ResultState {
}
