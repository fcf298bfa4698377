package unnamed;

/**
 * Implementers must handle both callbacks; onCleared receives no Selection.
 */
public interface SelectionListener {
    void onCleared();

    void onSelected(Selection selection);
}
