package unnamed;

/**
 * The type of HospitalSelectionDialog.Companion, the dialog's static companion; it holds no state
 * of its own.
 */
public final class HospitalSelectionDialogCompanion {
}
