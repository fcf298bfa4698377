package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * View holder of an arrival time row: number, name, source and count; the views are set by the adapter that inflates the row.
 */
public final class ArrivalTimeViewHolder extends BaseViewHolder {
    public TextView itemNoText;
    public TextView itemNameText;
    public TextView itemSourceText;
    public TextView itemNumText;

    public ArrivalTimeViewHolder(View itemView) {
        super(itemView);
    }
}
