package unnamed;

/**
 * The type of GraphView.Companion, the tree graph view's static companion; it holds no state of
 * its own.
 */
public final class GraphViewCompanion {
}
