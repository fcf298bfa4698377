package unnamed;

public abstract class ConstantsHolder {
    /**
     * Always 0. Loading this class also initialises CompanionOwner.
     */
    public static final int defaultValue;

    static {
        defaultValue = 0;
        // Reading the companion makes sure its owner class is initialised
        HostCompanion companion = CompanionOwner.Companion;
    }
}
