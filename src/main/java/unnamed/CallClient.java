package unnamed;

/**
 * The client a suspending service call works through; its frame (SuspendCallFrame) keeps it across
 * a suspension.
 */
public interface CallClient {
}
