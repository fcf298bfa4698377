package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * View holder of a case message row (group_case_msg): date, department and message; the views are set by the adapter that inflates the row.
 */
public final class MessageViewHolder extends BaseViewHolder {
    public TextView dateText;
    public TextView deptText;
    public TextView msgText;

    public MessageViewHolder(View itemView) {
        super(itemView);
    }
}
