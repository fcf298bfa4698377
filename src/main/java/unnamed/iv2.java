package unnamed;

/**
 * System values the coroutine library reads once: a is the number of processors.
 */
public final class iv2 {
    public static final int a = Runtime.getRuntime().availableProcessors();
}
