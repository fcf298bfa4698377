package unnamed;

/**
 * The shown/focused state of a drop-down attached to a text field: FocusChangeHandler (default
 * mode) records focus on it, refreshes it and, on focus loss, deactivates and hides it.
 */
public abstract class DialogState {
    public boolean focused;
    public boolean shown;

    // Redraws the drop-down's indicator for the current state.
    public abstract void refresh();

    // Marks the drop-down as active or not.
    public abstract void setActive(boolean active);
}
