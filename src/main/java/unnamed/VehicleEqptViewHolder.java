package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * View holder of a vehicle equipment row (group_vechicle_eqpt): unit, car number, car kind and equipment; the views are set by the adapter that inflates the row.
 */
public final class VehicleEqptViewHolder extends BaseViewHolder {
    public TextView unitText;
    public TextView carNoText;
    public TextView carKindText;
    public TextView eqptText;

    public VehicleEqptViewHolder(View itemView) {
        super(itemView);
    }
}
