package unnamed;

import android.view.View;

/**
 * View holder of a rescue team row (list_team_rit_item) whose name the list leaves as laid out; the views are set by the adapter that inflates the row.
 */
public final class RitItemViewHolder2 extends BaseViewHolder {

    public RitItemViewHolder2(View itemView) {
        super(itemView);
    }
}
