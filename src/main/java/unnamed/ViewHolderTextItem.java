/*
 * Holds the title and subtitle TextViews of one list row; the constructor does not assign either
 * field.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class ViewHolderTextItem extends BaseViewHolder {
    public TextView titleView;
    public TextView subtitleView;

    public ViewHolderTextItem(View view) {
        super(view);
    }
}
