package unnamed;

/**
 * Told when a Task it waits on ends, so it can drop what it registered for it.
 */
public interface Listener3 {
    void onCancelled(Task task);
}
