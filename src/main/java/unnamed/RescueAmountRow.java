package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

/**
 * The views of one rescue amount row (list_item_rescue_amount or its blank variant); clItem is
 * bound only in the full layout.
 */
public final class RescueAmountRow {
    public View clItem;
    public TextView tvName;
    public ImageButton imgBtnMinus;
    public EditText etAmount;
    public ImageButton imgBtnPlus;
    public ImageButton imgBtnExtend;
    public TextView tvUpdateTimestamp;

    public final ImageButton getPlusButton() {
        return imgBtnPlus;
    }

    public final ImageButton getMinusButton() {
        return imgBtnMinus;
    }

    public final EditText getAmountInput() {
        return etAmount;
    }

    // The amount field sits directly in the row, so its parent is the row the list positions.
    public final EditText getRoot() {
        return etAmount;
    }
}
