package unnamed;

/**
 * Companion object of ProcessData; it has no state.
 */
public final class ProcessDataCompanion {
}
