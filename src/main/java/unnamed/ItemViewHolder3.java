/*
 * View holder with public image, label and nested list fields, all null until assigned; the
 * constructor only forwards the item view.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder3 extends BaseViewHolder {
    public ImageView image;
    public TextView label;
    public RecyclerView recyclerView;

    public ItemViewHolder3(View view) {
        super(view);
    }
}
