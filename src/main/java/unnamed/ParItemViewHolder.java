package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * View holder of a PAR row: the team name; the views are set by the adapter that inflates the row.
 */
public final class ParItemViewHolder extends BaseViewHolder {
    public TextView teamNameText;

    public ParItemViewHolder(View itemView) {
        super(itemView);
    }
}
