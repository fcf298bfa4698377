package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View holder of a volunteer equipment row: title, equipment, confirm button and its layout; the views are set by the adapter that inflates the row.
 */
public final class VoEqptViewHolder extends BaseViewHolder {
    public TextView titleText;
    public TextView eqptText;
    public ImageButton okButton;
    public LinearLayout ll1;

    public VoEqptViewHolder(View itemView) {
        super(itemView);
    }
}
