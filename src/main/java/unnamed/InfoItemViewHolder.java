package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A row of ifo02010728_item: a business with its number, address, distance and report link; the
 * adapter assigns the views.
 */
public final class InfoItemViewHolder extends BaseViewHolder {
    public TextView adminNoText;
    public TextView nameText;
    public TextView addressText;
    public TextView distanceText;
    public ImageView reportLink;

    public InfoItemViewHolder(View itemView) {
        super(itemView);
    }
}
