package unnamed;

/**
 * Told to reload its screen after a change made in a dialog (the radio-SOS cancel dialog,
 * ChoiceDialog2 mode 2, calls it once the cancel succeeded).
 */
public interface RefreshListener {
    void requestRefresh();
}
