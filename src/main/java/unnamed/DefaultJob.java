package unnamed;

/**
 * Stands for the job of a cancellation that names none.
 */
public final class DefaultJob {
    public static final DefaultJob INSTANCE = new DefaultJob();
}
