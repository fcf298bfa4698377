package unnamed;

/**
 * Confirm button of the service's first-aid reminder (serviceReturnData.showAlertDialog): closes
 * the reminder it was made for.
 */
public final class ReminderConfirmListener implements Refreshable {
    public final AlertBuilder dialog;

    public ReminderConfirmListener(AlertBuilder dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onSuccess2() {
        dialog.dismiss();
    }
}
