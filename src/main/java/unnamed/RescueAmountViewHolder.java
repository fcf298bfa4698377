/*
 * Row holder with eight TextView slots for a rescue amount entry. The constructor only passes the
 * row view to BaseViewHolder, so callers must fill every slot themselves.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class RescueAmountViewHolder extends BaseViewHolder {

    public TextView dateView;

    public TextView nameView;

    public TextView amountView;

    public TextView statusView;

    public TextView countView;

    public TextView noteView;

    public TextView footerView;

    public TextView titleView;

    public RescueAmountViewHolder(View itemView) {
        super(itemView);
    }
}
