package unnamed;

/**
 * Holds whether the last handle report reply carried a case reminder message (n).
 */
public final class ReminderHolder {
    public boolean n;
}
