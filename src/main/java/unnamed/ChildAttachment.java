package unnamed;

/**
 * A child job's link to its parent: the parent is told when the child is cancelled.
 */
public interface ChildAttachment {
    /** Returns whether the parent takes over the cause of the child's cancellation. */
    boolean childCancelled(Throwable cause);

    ParentJob getParent();
}
