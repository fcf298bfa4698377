package unnamed;

/**
 * A unit of work run inside the event store's critical section; call runs it and returns its
 * result.
 */
public interface CallableTask3 {
    Object call();
}
