package unnamed;

/**
 * Owner of the shared HostCompanion; reading Companion initialises this class.
 */
public final class CompanionOwner {
    public static final HostCompanion Companion = new HostCompanion();
}
