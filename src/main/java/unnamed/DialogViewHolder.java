/*
 * Plain holder for a dialog's container, title and message views.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class DialogViewHolder {
    public LinearLayout container;
    public TextView titleView;
    public TextView messageView;
}
