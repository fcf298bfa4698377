package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * View holder of a medical team row: the name; the views are set by the adapter that inflates the row.
 */
public final class MedItemViewHolder extends BaseViewHolder {
    public TextView nameText;

    public MedItemViewHolder(View itemView) {
        super(itemView);
    }
}
