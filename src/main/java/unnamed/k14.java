package unnamed;

/**
 * Shared state of the process-stable flags; j is the lock their reads take.
 */
public final class k14 {
    public static final Object j = new Object();
}
