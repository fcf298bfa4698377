package unnamed;

/**
 * A task attached as the child of another; it is told when its parent is cancelled.
 */
public interface ChildTask {
    void parentCancelled(ParentJob parent);
}
