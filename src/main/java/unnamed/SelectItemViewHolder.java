package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * A list row with a title and a selection mark (itemTV, selectTV); the adapter assigns the views.
 */
public final class SelectItemViewHolder extends BaseViewHolder {
    public TextView titleText;
    public TextView selectText;

    public SelectItemViewHolder(View itemView) {
        super(itemView);
    }
}
