package unnamed;

/**
 * The channel a suspended flow collector sends its values into (SuspendingContinuation3.channel).
 */
public interface sr2 {
}
