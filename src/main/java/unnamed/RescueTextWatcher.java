package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.zallalio.fire.dept.rescue_amount.RescueAmountModel;

/**
 * Keeps what is typed in the rescue amount dialog's texts in its model, to be compared and sent
 * on Send: mode 0 the burn state, mode 1 the situation description.
 */
public final class RescueTextWatcher implements TextWatcher {
    public final RescueAmountDialog dialog;
    public final int mode;

    public RescueTextWatcher(RescueAmountDialog dialog, int mode) {
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        RescueAmountModel model = dialog.rescueAmountModel;
        if (model == null) {
            Checks2.throwUninitialized("rescueAmountModel");
            throw null;
        }
        if (mode == 0) {
            model.setNewBurnComment(editable.toString());
        } else {
            model.setNewSituDesc(editable.toString());
        }
    }
}
