package unnamed;

/**
 * A marker value kept in a coroutine's state (see IntTag, RemovedState).
 */
public abstract class Tag {
}
