package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.COM02010101;

import java.util.ArrayList;

/**
 * The fire entry screen's work-area teams (viewType 2): one cell per team (RecordEntry) with its
 * face (groupNames[widthValue]), name and head count, and a mark while the team is locked. A tap
 * goes to slot (the screen's FireEnterListener) with the row's position. queue, api and token are
 * the fields the message-history dialog (PopupDialog6, viewType 1) and the station-history rows set.
 */
public final class GroupAdapter extends BaseListAdapter {
    public final int viewType;
    public ArrayList items;
    public Context context;
    public Object slot;
    public String[] groupNames;
    public i91 queue;
    public COM02010101 api;
    public Object token;

    public GroupAdapter(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent) {
        View itemView = UiUtils.inflateLayout(parent, R.layout.list_team1_item, parent, false);
        SelectItemViewHolder holder = new SelectItemViewHolder(itemView);
        holder.titleText = itemView.findViewById(R.id.itemTV);
        holder.selectText = itemView.findViewById(R.id.selectTV);
        itemView.findViewById(R.id.itemRV).setOnClickListener(new ActionClickListener4(this, holder, 25));
        return holder;
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder viewHolder, int position) {
        SelectItemViewHolder holder = (SelectItemViewHolder) viewHolder;
        RecordEntry team = (RecordEntry) this.items.get(position);
        holder.titleText.setText(this.groupNames[team.widthValue] + "\n" + team.authorName + "\n" + team.itemList.size() + "人");
        holder.selectText.setVisibility(team.isLocked ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
