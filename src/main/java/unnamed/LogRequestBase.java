package unnamed;

/**
 * Base of a batch of log requests sent together (see BatchedLogRequest).
 */
public abstract class LogRequestBase {
}
