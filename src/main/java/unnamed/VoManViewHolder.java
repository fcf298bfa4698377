package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * View holder of a volunteer row: name, unit, three times and status; the views are set by the adapter that inflates the row.
 */
public final class VoManViewHolder extends BaseViewHolder {
    public TextView nameText;
    public TextView unitText;
    public TextView time1Text;
    public TextView time2Text;
    public TextView time3Text;
    public TextView statusText;

    public VoManViewHolder(View itemView) {
        super(itemView);
    }
}
