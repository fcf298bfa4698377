package unnamed;

/**
 * The time sources in use: SYSTEM reads the system's monotonic clock in nanoseconds.
 */
public final class TimeSources {
    public static final TimeSource SYSTEM = System::nanoTime;

    private TimeSources() {
    }
}
