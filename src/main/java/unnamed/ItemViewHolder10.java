/*
 * Holds five TextView fields for one list row. The constructor only passes the view up, so all
 * five stay null until assigned.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class ItemViewHolder10 extends BaseViewHolder {
    public TextView firstText;
    public TextView fifthText;
    public TextView secondText;
    public TextView fourthText;
    public TextView thirdText;

    public ItemViewHolder10(View view) {
        super(view);
    }
}
