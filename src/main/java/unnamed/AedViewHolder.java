package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * View holder of an AED row (group_aed): six text lines; the views are set by the adapter that inflates the row.
 */
public final class AedViewHolder extends BaseViewHolder {
    public TextView firstText;
    public TextView secondText;
    public TextView thirdText;
    public TextView fourthText;
    public TextView fifthText;
    public TextView sixthText;

    public AedViewHolder(View itemView) {
        super(itemView);
    }
}
