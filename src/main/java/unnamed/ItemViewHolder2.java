/*
 * Holds five TextView references for one list item; this constructor only passes the view up and
 * assigns none of them.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class ItemViewHolder2 extends BaseViewHolder {
    public TextView thirdTextView;
    public TextView fifthTextView;
    public TextView fourthTextView;
    public TextView secondTextView;
    public TextView firstTextView;

    public ItemViewHolder2(View v) {
        super(v);
    }
}
