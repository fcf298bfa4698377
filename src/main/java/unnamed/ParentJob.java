package unnamed;

/**
 * The job a child handle is attached to (see ChildAttachment.getParent).
 */
public interface ParentJob {
}
