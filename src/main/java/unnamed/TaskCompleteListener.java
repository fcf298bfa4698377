package unnamed;

/** Told when a Task has finished: with its result, its error or its cancellation. */
public interface TaskCompleteListener {
    void onComplete(Task outcome);
}
