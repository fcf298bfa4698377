package unnamed;

/**
 * Companion object of Registry2; it has no state.
 */
public final class RegistryCompanion {
}
