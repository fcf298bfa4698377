package unnamed;

/**
 * Companion object of ResultValue; it has no state.
 */
public final class qr {
}
