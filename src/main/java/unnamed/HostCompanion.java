package unnamed;

/**
 * Companion object of CompanionOwner; it has no state.
 */
public final class HostCompanion {
}
