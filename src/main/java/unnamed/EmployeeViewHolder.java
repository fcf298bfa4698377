package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * View holder of an entry member row (group_enter_member): name, position and department; the views are set by the adapter that inflates the row.
 */
public final class EmployeeViewHolder extends BaseViewHolder {
    public TextView nameText;
    public TextView positionText;
    public TextView questionText;

    public EmployeeViewHolder(View itemView) {
        super(itemView);
    }
}
