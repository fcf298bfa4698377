package unnamed;

/**
 * One tool of the image editor's tool bar: its label, icon and tool.
 */
public final class ToolEntry {
    public final String label;
    public final int iconRes;
    public final ToolType toolType;

    public ToolEntry(String label, int iconRes, ToolType toolType) {
        this.label = label;
        this.iconRes = iconRes;
        this.toolType = toolType;
    }
}
