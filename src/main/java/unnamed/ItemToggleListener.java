package unnamed;

/**
 * Told when the check box of a list row is tapped: the row at position flips between selected
 * and not selected.
 */
public interface ItemToggleListener {
    void toggleSelection(int position);
}
