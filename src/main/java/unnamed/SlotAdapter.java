package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meltedor.appofficer.R;

import java.util.ArrayList;

/**
 * The row lists of the fire screens. mode 0 (fire info): chat entries (ChatItem); mode 1 (fire
 * entry standby area): members (PassengerRecord) with a mark when picked for a new team; mode 2
 * (fire entry zones): teams (RecordEntry). A tap on a row goes to handler with the row's position.
 */
public final class SlotAdapter extends BaseListAdapter {
    public final Context context;
    public final ArrayList items;
    public final ImageListener handler;
    public final int mode;

    public SlotAdapter(Context context, ArrayList items, ImageListener handler) {
        this(context, items, handler, 0);
    }

    public SlotAdapter(Context context, ArrayList items, ImageListener handler, int mode) {
        this.context = context;
        this.items = items;
        this.handler = handler;
        this.mode = mode;
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent) {
        if (this.mode == 1) {
            View itemView = UiUtils.inflateLayout(parent, R.layout.list_team1_item, parent, false);
            SelectItemViewHolder holder = new SelectItemViewHolder(itemView);
            holder.titleText = itemView.findViewById(R.id.itemTV);
            holder.selectText = itemView.findViewById(R.id.selectTV);
            itemView.findViewById(R.id.itemRV).setOnClickListener(new ActionClickListener4(this, holder, 6));
            return holder;
        }
        View itemView = UiUtils.inflateLayout(parent, R.layout.list_team_rest_item, parent, false);
        ViewHolderTextItem holder = new ViewHolderTextItem(itemView);
        holder.titleView = itemView.findViewById(R.id.itemTV);
        holder.subtitleView = itemView.findViewById(R.id.ldateTV);
        itemView.findViewById(R.id.itemRV).setOnClickListener(new ActionClickListener4(this, holder, this.mode == 0 ? 4 : 22));
        return holder;
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder viewHolder, int position) {
        switch (this.mode) {
            case 1: {
                // Standby member: job title and name; the mark shows while the member is picked.
                SelectItemViewHolder holder = (SelectItemViewHolder) viewHolder;
                PassengerRecord member = (PassengerRecord) this.items.get(position);
                holder.titleText.setText(member.jobTitle + " " + member.name);
                holder.selectText.setVisibility(member.selected ? View.VISIBLE : View.INVISIBLE);
                break;
            }
            case 2: {
                // Team: name and head count, then its memo.
                ViewHolderTextItem holder = (ViewHolderTextItem) viewHolder;
                RecordEntry team = (RecordEntry) this.items.get(position);
                holder.titleView.setText(team.authorName + " " + team.pageCount + "人");
                holder.subtitleView.setText(team.publisherName);
                break;
            }
            default: {
                // Chat entry: its text, then the time (HH:mm) and who wrote it.
                ViewHolderTextItem holder = (ViewHolderTextItem) viewHolder;
                ChatItem chat = (ChatItem) this.items.get(position);
                holder.titleView.setText(chat.content);
                holder.subtitleView.setText(chat.time + " " + chat.luser);
                break;
            }
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
