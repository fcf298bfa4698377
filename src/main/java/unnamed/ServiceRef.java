package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.meltedor.appofficer.R;

import java.util.ArrayList;

/**
 * The small row lists of the fire report, the fire info screen, a car's case list and a place's
 * chemicals. mode, fixed when made, picks the row: 0 the cases a car can serve (CaseItem2),
 * 1 the entry teams of the fire info screen (RecordEntry), 2 chemical names (made with the
 * names), 3 patients (QueryParams), 5 time entries (ActionItem), 6 water lines (ProgressState2).
 * list holds what a tap goes to: the row listener, or for chemicals the poison list the tap
 * looks the name up in (loaded on the first tap).
 */
public final class ServiceRef extends BaseListAdapter {
    public final int mode;
    public Context context;
    public ArrayList items;
    public Object list;

    public ServiceRef(int mode) {
        this.mode = mode;
    }

    public ServiceRef(Context context, ArrayList chemicals) {
        this.mode = 2;
        this.context = context;
        this.items = chemicals;
        this.list = new ArrayList();
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent) {
        switch (this.mode) {
            case 2: {
                View itemView = UiUtils.inflateLayout(parent, R.layout.list_team_rit_item, parent, false);
                TitleViewHolder holder = new TitleViewHolder(itemView);
                holder.label = itemView.findViewById(R.id.nameTV);
                itemView.setOnClickListener(new ActionClickListener4(this, holder, 19));
                return holder;
            }
            case 6: {
                View itemView = UiUtils.inflateLayout(parent, R.layout.group_enter_member, parent, false);
                InfoViewHolder holder = new InfoViewHolder(itemView);
                holder.titleTextView = itemView.findViewById(R.id.nameTV);
                holder.subtitleTextView = itemView.findViewById(R.id.positionTV);
                holder.detailTextView = itemView.findViewById(R.id.deptTV);
                itemView.setOnClickListener(new ClickActionListener2(holder, 2, this));
                return holder;
            }
            default: {
                View itemView = UiUtils.inflateLayout(parent, R.layout.list_team_rest_item, parent, false);
                ViewHolderTextItem holder = new ViewHolderTextItem(itemView);
                holder.titleView = itemView.findViewById(R.id.itemTV);
                holder.subtitleView = itemView.findViewById(R.id.ldateTV);
                // Case rows get their listener when bound, as it carries the row's case.
                if (this.mode != 0) {
                    int role = this.mode == 1 ? 12 : this.mode == 3 ? 28 : 18;
                    itemView.findViewById(R.id.itemRV).setOnClickListener(new ActionClickListener4(this, holder, role));
                }
                return holder;
            }
        }
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder viewHolder, int position) {
        Object item = this.items.get(position);
        switch (this.mode) {
            case 0: {
                ViewHolderTextItem holder = (ViewHolderTextItem) viewHolder;
                CaseItem2 caseItem = (CaseItem2) item;
                holder.titleView.setText(caseItem.callNo + " " + caseItem.csKind);
                holder.subtitleView.setText(caseItem.csPlace);
                holder.itemView.findViewById(R.id.itemRV).setOnClickListener(new ActionClickListener4(this, caseItem, 3));
                break;
            }
            case 1: {
                // Team name and head count, then its memo.
                ViewHolderTextItem holder = (ViewHolderTextItem) viewHolder;
                RecordEntry team = (RecordEntry) item;
                holder.titleView.setText(team.authorName + " " + team.pageCount + "人");
                holder.subtitleView.setText(team.publisherName);
                break;
            }
            case 2:
                ((TitleViewHolder) viewHolder).label.setText((String) item);
                break;
            case 3: {
                ViewHolderTextItem holder = (ViewHolderTextItem) viewHolder;
                QueryParams patient = (QueryParams) item;
                holder.titleView.setText(patient.name + " " + patient.age);
                holder.subtitleView.setText(patient.hospitalAbbr);
                break;
            }
            case 5: {
                // The action's name (action_array), its time, then the memo.
                ViewHolderTextItem holder = (ViewHolderTextItem) viewHolder;
                ActionItem action = (ActionItem) item;
                String[] actionNames = this.context.getResources().getStringArray(R.array.action_array);
                holder.titleView.setText(actionNames[action.workAction] + " " + TimeFormatUtil.formatTime(action.workTime));
                holder.subtitleView.setText(action.workMemo);
                break;
            }
            default: {
                // Water line number, side of the building (sp_group_horizontal) and floor.
                InfoViewHolder holder = (InfoViewHolder) viewHolder;
                ProgressState2 water = (ProgressState2) item;
                holder.titleTextView.setText("水線" + water.waterNo);
                holder.subtitleTextView.setText(this.context.getResources().getStringArray(R.array.sp_group_horizontal)[water.direction]);
                holder.detailTextView.setText(water.level + "樓");
                break;
            }
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
