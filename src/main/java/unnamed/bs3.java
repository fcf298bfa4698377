package unnamed;

/**
 * Turns a finished task's result into the next task.
 */
public interface bs3 {
    q84 m(Object result);
}
