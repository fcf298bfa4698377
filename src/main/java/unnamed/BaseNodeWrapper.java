package unnamed;

/**
 * Base of the wrappers around a layout run node; it keeps the node it was given.
 */
public abstract class BaseNodeWrapper {
    public final CriticalPathNode node;

    public BaseNodeWrapper(CriticalPathNode node) {
        this.node = node;
    }
}
