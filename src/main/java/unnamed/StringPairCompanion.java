package unnamed;

/**
 * Companion object of StringPair; it has no state.
 */
public final class StringPairCompanion {
}
