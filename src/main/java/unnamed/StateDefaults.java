package unnamed;

/**
 * Shared values of the stored state: NULL_VALUE stands for a stored null, so observers never get
 * null itself.
 */
public final class StateDefaults {
    public static final Object NULL_VALUE = new Object();
}
