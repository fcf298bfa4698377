package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * View holder of a case history row: time, modifier and content; the views are set by the adapter that inflates the row.
 */
public final class CaseHistoryViewHolder extends BaseViewHolder {
    public TextView timeText;
    public TextView modifierText;
    public TextView contentText;

    public CaseHistoryViewHolder(View itemView) {
        super(itemView);
    }
}
