package unnamed;

/**
 * A unit of work run inside the event store's critical section; it returns its result.
 * Implementers name their step call, run, i or storeEvent; each of the others passes on to the
 * next, so any of the names reaches the implementer's step.
 */
public interface CallableTask3 {
    default Object call() {
        return run();
    }

    default Object run() {
        return i();
    }

    default Object i() {
        return storeEvent();
    }

    default Object storeEvent() {
        return call();
    }
}
