package unnamed;

/**
 * Loads one support team's check-in and equipment for the QR scan dialog: with the token it
 * receives, asks getOtherOrgEQPTList for the dialog's case and the team's id, and binds the answer
 * into the dialog.
 */
public final class LoadDataTask implements CheckListCallback {
    public final QrScanDialog dialog;
    public final String itemId;
    public final int kind;

    public LoadDataTask(QrScanDialog dialog, String itemId, int kind) {
        this.dialog = dialog;
        this.itemId = itemId;
        this.kind = kind;
    }

    @Override
    public final void onResult(String token) {
        // The dialog's equipmentId carries the case number (the case title it was opened with).
        new ServiceRequest(20, dialog.getContext(), dialog.equipmentId, itemId, token)
                .enqueueInfoSearch(dialog.requestQueue, new EquipmentInfoUpdater(dialog, 0));
    }
}
