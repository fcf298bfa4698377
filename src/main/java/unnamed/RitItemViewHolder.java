package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * View holder of a rescue team row (list_team_rit_item): the name; the views are set by the adapter that inflates the row.
 */
public final class RitItemViewHolder extends BaseViewHolder {
    public TextView nameText;

    public RitItemViewHolder(View itemView) {
        super(itemView);
    }
}
