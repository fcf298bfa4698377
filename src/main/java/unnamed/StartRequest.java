package unnamed;

/**
 * The token of one start of a work request: the scheduler starts and later stops the work by it.
 */
public final class StartRequest {
}
