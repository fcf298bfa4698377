package unnamed;

/**
 * The host whose virtual nodes are ordered for focus search.
 */
public interface BoundsHost {
}
