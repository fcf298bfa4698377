package unnamed;

/**
 * A node of the org-chart tree (ChildMap graph): the text shown in its box, the measured box size
 * and the position TreeLayout gives it. level is the indent tier (0 to 2) of a record row.
 */
public final class TreeNode {
    public String label;
    public Size size = new Size(0, 0);
    public VectorF position = new VectorF();
    public int level;

    public TreeNode(String label) {
        this.label = label;
    }
}
