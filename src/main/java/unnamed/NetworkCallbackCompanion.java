package unnamed;

/**
 * Companion object of NetworkStateCallback; it has no state.
 */
public final class NetworkCallbackCompanion {
}
