package unnamed;

/** Runs once a Task has finished, and gives the result of the step that follows it. */
public interface TaskHandler {
    Object continueWith(Task task);
}
