package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * View holder of a place row (group_aed): name, address, property and remark; the views are set by the adapter that inflates the row.
 */
public final class DisasterViewHolder extends BaseViewHolder {
    public TextView nameText;
    public TextView addressText;
    public TextView propertyText;
    public TextView remarkText;

    public DisasterViewHolder(View itemView) {
        super(itemView);
    }
}
