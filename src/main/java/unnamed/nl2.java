package unnamed;

/**
 * The factory of all model loaders, passed to each vd factory.
 */
public final class nl2 {
}
