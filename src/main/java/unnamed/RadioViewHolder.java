package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * View holder of a radio row: label, number and department; the views are set by the adapter that inflates the row.
 */
public final class RadioViewHolder extends BaseViewHolder {
    public TextView labelView;
    public TextView numberView;
    public TextView deptView;

    public RadioViewHolder(View itemView) {
        super(itemView);
    }
}
