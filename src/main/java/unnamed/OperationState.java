package unnamed;

/**
 * The state of an enqueued work operation (see ProgressState).
 */
public abstract class OperationState {
}
