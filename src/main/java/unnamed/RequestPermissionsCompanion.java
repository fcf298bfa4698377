package unnamed;

/**
 * Companion object of RequestPermissionsContract; it has no state.
 */
public final class RequestPermissionsCompanion {
}
