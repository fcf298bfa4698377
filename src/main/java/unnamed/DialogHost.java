package unnamed;

/**
 * The screen side of a step-time report: once a time is recorded or edited, the screen refreshes
 * its step buttons and, when showDialog is true, opens the hospital selection.
 */
public interface DialogHost {
    void onConfirm(boolean showDialog);
}
