package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * View holder of a check-in row: the name; the views are set by the adapter that inflates the row.
 */
public final class CheckinItemViewHolder extends BaseViewHolder {
    public TextView nameText;

    public CheckinItemViewHolder(View itemView) {
        super(itemView);
    }
}
