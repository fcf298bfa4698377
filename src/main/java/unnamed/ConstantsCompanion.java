package unnamed;

/**
 * Companion object of Constants; it has no state.
 */
public final class ConstantsCompanion {
    public static final ConstantsCompanion INSTANCE = new ConstantsCompanion();
}
