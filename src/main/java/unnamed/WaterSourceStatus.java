package unnamed;

/**
 * Whether a water source is taken by a car. The in-use spinner lists every constant but the last;
 * ALL (no filtering) is the filter's default and what the clear button restores.
 */
public enum WaterSourceStatus {
    IN_USE("使用中"),
    NOT_IN_USE("未使用"),
    ALL("全部");

    public final String label;

    WaterSourceStatus(String label) {
        this.label = label;
    }

    /**
     * Returns the label, so the spinner shows the display text.
     */
    @Override
    public final String toString() {
        return label;
    }
}
