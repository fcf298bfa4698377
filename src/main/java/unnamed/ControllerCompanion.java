package unnamed;

/**
 * Companion object of its owner class; it has no state.
 */
public final class ControllerCompanion {
}
