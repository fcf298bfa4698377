package unnamed;

/**
 * Implementers must handle both callbacks; onCleared receives no SupportValues.
 */
public interface SelectionListener {
    void onCleared();

    void onSelected(SupportValues values);
}
