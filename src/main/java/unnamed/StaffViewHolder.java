package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * View holder of a staff row: title, name, code and radio; the views are set by the adapter that inflates the row.
 */
public final class StaffViewHolder extends BaseViewHolder {
    public TextView titleText;
    public TextView nameText;
    public TextView codeText;
    public TextView radioText;

    public StaffViewHolder(View itemView) {
        super(itemView);
    }
}
