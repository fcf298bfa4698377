package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The view holder base of the app's lists: RecyclerView's holder, with the position getter under
 * the name its callers use.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    // The row's view, as itemView, under the name the drag helpers read it by.
    public final View view;

    public BaseViewHolder(View itemView) {
        super(itemView);
        this.view = itemView;
    }

    /**
     * The holder's position in its adapter, or -1 while it has none.
     */
    public final int c() {
        return getAdapterPosition();
    }
}
