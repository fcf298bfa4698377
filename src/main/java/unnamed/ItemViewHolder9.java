/*
 * View holder for a list row with name, status and date text and a more button; the constructor
 * assigns none of these, so they stay null until set.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

public final class ItemViewHolder9 extends BaseViewHolder {

    public TextView nameText;
    public TextView statusText;
    public TextView dateText;
    public ImageButton moreButton;

    public ItemViewHolder9(View itemView) {
        super(itemView);
    }
}
