package unnamed;

/**
 * The options of one resource load.
 */
public final class g12 {
}
