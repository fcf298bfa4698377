package unnamed;

/**
 * Failures of state checks: the object is not in a state that allows the call.
 */
public final class StateChecks {
    private StateChecks() {
    }

    public static void fail() {
        throw new IllegalStateException();
    }

    public static void failWith(String message) {
        throw new IllegalStateException(message);
    }
}
