package unnamed;

/**
 * Kind 1: where a name was found in the org tree (found, and the group's, district's or item's
 * index; -1 while not found). Kind 0: the spacing and orientation settings of the org tree's
 * layout.
 */
public final class FindResult {
    public final int kind;
    public boolean found;
    public int index = -1;
    public int groupIndex = -1;
    public int districtIndex = -1;
    public int siblingSpacing;
    public int levelSpacing;
    public Boolean orientation;

    public FindResult(int kind) {
        this.kind = kind;
    }
}
