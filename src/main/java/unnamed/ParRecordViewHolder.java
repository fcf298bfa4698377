package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * View holder of a PAR record row: the team name; the views are set by the adapter that inflates the row.
 */
public final class ParRecordViewHolder extends BaseViewHolder {
    public TextView teamNameText;

    public ParRecordViewHolder(View itemView) {
        super(itemView);
    }
}
