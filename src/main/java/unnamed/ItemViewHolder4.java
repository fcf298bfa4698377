/*
 * Holds seven TextView references for one list row; the constructor only passes the row view on,
 * so the fields stay null until they are assigned.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class ItemViewHolder4 extends BaseViewHolder {
    public TextView thirdText;
    public TextView firstText;
    public TextView fourthText;
    public TextView secondText;
    public TextView seventhText;
    public TextView fifthText;
    public TextView sixthText;

    public ItemViewHolder4(View itemView) {
        super(itemView);
    }
}
