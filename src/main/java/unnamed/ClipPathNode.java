package unnamed;

/**
 * A path of a vector drawable that clips what its group draws after it.
 */
public final class ClipPathNode extends VectorPathNode {
    public ClipPathNode() {
    }

    public ClipPathNode(ClipPathNode copy) {
        super(copy);
    }
}
