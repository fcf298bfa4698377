package unnamed;

/**
 * Spacing settings of the org-chart TreeLayout, built from a FindResult kind 0 builder: the gap
 * between subtrees, the height of one tree level and the alternate-orientation flag.
 */
public final class LayoutConfig {
    public final int subtreeSpacing;
    public final int levelHeight;
    public final boolean altLayout;

    public LayoutConfig(FindResult builder) {
        this.subtreeSpacing = builder.siblingSpacing;
        this.levelHeight = builder.levelSpacing;
        this.altLayout = Boolean.TRUE.equals(builder.orientation);
    }
}
