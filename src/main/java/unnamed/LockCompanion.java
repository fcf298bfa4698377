package unnamed;

/**
 * Companion object of NamedLock; it has no state.
 */
public final class LockCompanion {
}
