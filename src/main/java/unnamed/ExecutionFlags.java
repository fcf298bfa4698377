package unnamed;

/**
 * Settings of the library's futures. skipCreate: cancellations record their cause (system property
 * guava.concurrent.generate_cancellation_cause), so no shared cancelled future is made.
 */
public final class ExecutionFlags {
    public static final boolean skipCreate = Boolean.parseBoolean(System.getProperty("guava.concurrent.generate_cancellation_cause", "false"));
}
