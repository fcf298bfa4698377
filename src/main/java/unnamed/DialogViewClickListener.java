package unnamed;

import android.view.View;

/**
 * Clicks on the hospital dialog's views: mode 0 (dismiss button) closes it, mode 1 and 2 (the
 * responsibility-level and capacity-status headers) open the spinner under that header.
 */
public final class DialogViewClickListener implements View.OnClickListener {
    public final HospitalSelectionDialog owner;
    public final int mode;

    public DialogViewClickListener(HospitalSelectionDialog owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                owner.dismiss();
                return;
            case 1:
                owner.responsibilityLevelSpinner.performClick();
                return;
            default:
                owner.capacityStatusSpinner.performClick();
                return;
        }
    }
}
