/*
 * A view holder exposing a button and two text views; the constructor leaves all three null.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public final class ActionViewHolder extends BaseViewHolder {
    public Button button;
    public TextView primaryText;
    public TextView secondaryText;

    public ActionViewHolder(View itemView) {
        super(itemView);
    }
}
