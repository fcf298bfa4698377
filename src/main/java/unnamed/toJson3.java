package unnamed;

/**
 * Asked to show the selection dialog for a unit's task.
 */
public interface toJson3 {
    void showSelectionDialog(String unitDevice, String taskKey, int i, CaseStatusState state);
}
