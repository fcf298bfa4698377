package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

/**
 * View holder of a row with a title, a subtitle and an action button; the views are set by the adapter that inflates the row.
 */
public final class ItemViewHolder5 extends BaseViewHolder {
    public TextView titleView;
    public TextView subtitleView;
    public ImageButton actionButton;

    public ItemViewHolder5(View itemView) {
        super(itemView);
    }
}
