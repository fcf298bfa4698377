package unnamed;

/**
 * A select clause waiting in a channel cell. Segment tells these waiters apart from plain ones by
 * type only.
 */
public interface SelectInstance {
}
