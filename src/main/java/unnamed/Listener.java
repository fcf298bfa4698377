package unnamed;

/**
 * A lifecycle event queued on a de0 until its host exists; the priority is the lifecycle state it
 * brings the host to, so later states can be dropped from the queue.
 */
public interface Listener {
    int getPriority();

    void execute();
}
