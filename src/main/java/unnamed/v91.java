package unnamed;

/**
 * Receives a time entry of the fire report that was edited in ActionDialog, to be saved.
 */
public interface v91 {
    void updateWorkTime(ActionItem entry);
}
