package unnamed;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder for a list row with text fields, a nested list and a photo grid.
 */
public final class ReportViewHolder extends BaseViewHolder {
    /**
     * The constructor assigns none of these views. They stay null until the code that binds the
     * row sets them.
     */
    public TextView noteView;
    public TextView dateView;
    public TextView countView;
    public TextView detailView;
    public TextView labelView;
    public TextView valueView;
    public TextView titleView;
    public TextView subtitleView;
    public TextView timeView;
    public TextView addressView;
    public TextView phoneView;
    public TextView statusView;
    public TextView userView;
    public RecyclerView recyclerList;
    public GridView photoGrid;

    public ReportViewHolder(View view) {
        super(view);
    }
}
