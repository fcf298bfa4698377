package unnamed;

/**
 * Receives the position picked in a plain list dialog.
 */
public interface ChoiceCallback {
    void onItemSelected(int position);
}
