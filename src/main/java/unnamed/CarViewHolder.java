package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View holder of a car row: its layout, name and icon, and the check-in list's number, status, check-in, crew and divider; the views are set by the adapter that inflates the row.
 */
public final class CarViewHolder extends BaseViewHolder {
    public LinearLayout carLayout;
    public TextView carText;
    public ImageView carImage;
    public TextView ladText;
    public TextView statusText;
    public TextView checkinText;
    public TextView employeeText;
    public View divider;

    public CarViewHolder(View itemView) {
        super(itemView);
    }
}
