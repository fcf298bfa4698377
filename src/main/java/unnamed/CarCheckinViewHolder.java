package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * A row of list_item_vehicle_detail2: a car's check-in with its check button; the adapter assigns
 * the views.
 */
public final class CarCheckinViewHolder extends BaseViewHolder {
    public TextView unitName;
    public TextView memberName;
    public TextView status;
    public TextView comment;
    public TextView checkButton;

    public CarCheckinViewHolder(View itemView) {
        super(itemView);
    }
}
