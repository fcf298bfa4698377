package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * View holder of one control_point_menu_view row: the control point's title.
 */
public final class MenuViewHolder extends BaseViewHolder {
    public TextView titleView;

    public MenuViewHolder(View view) {
        super(view);
    }
}
