/*
 * Holds the title and detail text views of one row; the constructor leaves both unset.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class DetailViewHolder extends BaseViewHolder {
    public TextView detailText;
    public TextView titleText;

    public DetailViewHolder(View itemView) {
        super(itemView);
    }
}
