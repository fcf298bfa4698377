package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * View holder of one control_point_view row: the control point's name, which opens its group
 * watch screen.
 */
public final class ControlPointViewHolder extends BaseViewHolder {
    public TextView label;

    public ControlPointViewHolder(View view) {
        super(view);
    }
}
