package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A row of group_empl_car_item_join: a crew member with a check box; the adapter assigns the
 * views.
 */
public final class PassengerViewHolder extends BaseViewHolder {
    public TextView nameText;
    public TextView positionText;
    public ImageView checkImage;
    public View divider;

    public PassengerViewHolder(View itemView) {
        super(itemView);
    }
}
