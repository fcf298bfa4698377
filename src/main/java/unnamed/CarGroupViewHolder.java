package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of group_empl_car: the unit, its car and crew count, and its list of cars; the adapter
 * assigns the views.
 */
public final class CarGroupViewHolder extends BaseViewHolder {
    public TextView numText;
    public TextView unitText;
    public RecyclerView itemList;

    public CarGroupViewHolder(View itemView) {
        super(itemView);
    }
}
