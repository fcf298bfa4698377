/*
 * View holder with a button and title and subtitle texts; the constructor only passes the view up.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public final class ItemViewHolder6 extends BaseViewHolder {
    public Button button;
    public TextView subtitleText;
    public TextView titleText;

    public ItemViewHolder6(final View view) {
        super(view);
    }
}
