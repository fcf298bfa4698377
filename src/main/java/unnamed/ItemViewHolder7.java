/*
 * View holder with six text view slots; the constructor only passes the root view on, so whoever
 * builds it must assign the fields before use.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class ItemViewHolder7 extends BaseViewHolder {
    public TextView titleView;
    public TextView subtitleView;
    public TextView valueView;
    public TextView detailView;
    public TextView timeView;
    public TextView statusView;

    public ItemViewHolder7(View root) {
        super(root);
    }
}
