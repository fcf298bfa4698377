/*
 * Drives a RecyclerView in one of two fixed modes chosen by the constructor. The constructor with
 * arguments sets viewType 0, a menu of ControlPoint names, and the no-argument constructor sets
 * viewType 1, a brigade report list of StaffRecord rows. onCreateViewHolder inflates the matching
 * layout and caches its child views in a holder, and onBindViewHolder fills them from items at the
 * given position. In report mode each row gets its own nested adapters for its photos and members.
 * Menu rows share one TrackerRef listener and carry their position in the view tag.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.station.GroupWatchActivity;

import java.util.ArrayList;

public final class GroupWatchAdapter3 extends BaseListAdapter {
    /**
     * 0 for the control point menu and 1 for the report list; it is fixed per instance and every
     * adapter callback here switches on it.
     */
    public final int viewType;
    /**
     * Holds ControlPoint entries in mode 0 and StaffRecord entries in mode 1; binding casts each
     * element to that type.
     */
    public ArrayList items;
    /**
     * Set from the listener activity argument, not from the host argument, which goes to context
     * instead.
     */
    public BaseActivity2 host;
    /**
     * In mode 0 the row whose name equals filterName and whose id equals userCode is shown as the
     * current selection; report rows also pass filterName to their photo adapter.
     */
    public String filterName;
    public String userCode;
    public String groupCode;
    public SerializableState leaderInfo;
    public Boolean isMember;

    public static i91 imageLoader;
    public Context context;
    /**
     * Created by the constructor with arguments as a TrackerRef; menu binding casts it back and
     * attaches the same instance to every title.
     */
    public Object clickListener;

    public GroupWatchAdapter3(BaseActivity2 host, ArrayList items, GroupWatchActivity listener, String filterName, String userCode, String groupCode, SerializableState state, Boolean isMember) {
        super();
        this.viewType = 0;
        this.clickListener = new TrackerRef(5, this);
        LayoutInflater.from(host);
        this.context = host;
        this.items = items;
        this.host = listener;
        this.filterName = filterName;
        this.userCode = userCode;
        this.groupCode = groupCode;
        this.leaderInfo = state;
        this.isMember = isMember;
    }

    @Override
    public final int getItemCount() {
        // Both modes count the backing list, so items must be assigned before the adapter is used.
        switch (this.viewType) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public long getItemId(int position) {
        // Only report mode uses the position as a stable id; menu mode keeps the inherited id.
        switch (this.viewType) {
            default:
                return super.getItemId(position);
            case 1:
                return (long) position;
        }
    }


    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        switch (this.viewType) {
            case 0: {
                ArrayList items = this.items;
                // A holder of any other type is left untouched.
                if (holder instanceof MenuViewHolder) {
                    TextView tvTitle = ((MenuViewHolder) holder).titleView;
                    tvTitle.setText(((ControlPoint) items.get(position)).name);
                    tvTitle.setOnClickListener((TrackerRef) this.clickListener);
                    // The current item is drawn in opaque black (ARGB 0xFF000000) and made
                    // unclickable, and every other row gets the menu red color and stays
                    // clickable. Both branches set color and clickability because a recycled view
                    // keeps the previous row's state.
                    if (((ControlPoint) items.get(position)).name.equals(this.filterName) && ((ControlPoint) items.get(position)).id.equals(this.userCode)) {
                        tvTitle.setTextColor(-16777216);
                        tvTitle.setClickable(false);
                    } else {
                        tvTitle.setTextColor(ContextCompat.getColor(this.context, R.color.menu_red_text));
                        tvTitle.setClickable(true);
                    }
                    // One listener instance is shared by all rows, so the tag is the only per-row
                    // value set on the title here.
                    tvTitle.setTag(Integer.valueOf(position));
                }
                return;
            }
            default: {
                Context context = this.context;
                if (holder instanceof ReportViewHolder) {
                    StaffRecord item = (StaffRecord) this.items.get(position);
                    ReportViewHolder reportViewHolder = (ReportViewHolder) holder;
                    TextView tvCount = reportViewHolder.countView;
                    TextView tvDate = reportViewHolder.dateView;
                    TextView tvStatus = reportViewHolder.statusView;
                    TextView tvDetail = reportViewHolder.detailView;
                    reportViewHolder.labelView.setText(item.label);
                    reportViewHolder.valueView.setText(item.value);
                    tvDetail.setText(item.detail);
                    tvStatus.setText(item.status);
                    // The mode 0 listener is shared by status, date and count, and detail gets its
                    // own mode 1 listener.
                    BrigadeDialogClickListener click = new BrigadeDialogClickListener(this, item, 0);
                    tvDetail.setOnClickListener(new BrigadeDialogClickListener(this, item, 1));
                    tvStatus.setOnClickListener(click);
                    reportViewHolder.noteView.setText(item.note);
                    // Date, count, time and address are wrapped in square brackets; for example, a
                    // count of 5 shows as [5].
                    tvDate.setText("[" + item.date + "]");
                    tvCount.setText("[" + item.count + "]");
                    tvDate.setOnClickListener(click);
                    tvCount.setOnClickListener(click);
                    reportViewHolder.titleView.setText(item.title);
                    reportViewHolder.subtitleView.setText(item.subtitle);
                    reportViewHolder.timeView.setText("[" + item.time + "]");
                    reportViewHolder.addressView.setText("[" + item.address + "]");
                    ArrayList photoList = item.photoList;
                    String filterName = this.filterName;
                    SerializableState leaderInfo = this.leaderInfo;
                    Boolean isMember = this.isMember;
                    // A new photo adapter is built on every bind and configured by hand with the
                    // row's photo list and this adapter's filter, leader info and membership flag.
                    MultiTypeAdapter2 prevAdapter = new MultiTypeAdapter2(0);
                    prevAdapter.clickListener = new TrackerRef(4, prevAdapter);
                    LayoutInflater.from(context);
                    prevAdapter.context = context;
                    prevAdapter.items = photoList;
                    prevAdapter.filterName = filterName;
                    prevAdapter.leaderInfo = leaderInfo;
                    prevAdapter.isMember = isMember;
                    reportViewHolder.recyclerList.setAdapter(prevAdapter);
                    ArrayList members = item.members;
                    int size = members.size();
                    int totalCount = 0;
                    int activeCount = 0;
                    int index = 0;
                    // Sums totals and active counts over all members; for example, members with
                    // active/total 2/3 and 1/5 give the text 3(8), and an empty member list shows
                    // 0(0).
                    while (index < size) {
                        Object member = members.get(index);
                        index++;
                        GroupMember groupMember = (GroupMember) member;
                        totalCount += groupMember.totalCount;
                        activeCount += groupMember.activeCount;
                    }
                    reportViewHolder.userView.setText(activeCount + "(" + totalCount + ")");
                    ArrayList gridMembers = item.members;
                    // The grid also gets a fresh adapter on each bind, over the same member list.
                    MemberGridAdapter gridAdapter = new MemberGridAdapter();
                    gridAdapter.context = context;
                    gridAdapter.members = gridMembers;
                    reportViewHolder.photoGrid.setAdapter(gridAdapter);
                }
                return;
            }
        }
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(final ViewGroup parent) {
        switch (this.viewType) {
            case 0: {
                // Menu mode needs only the tv_title view from its row layout.
                View layoutView = UiUtils.inflateLayout(parent, R.layout.control_point_menu_view, parent, false);
                MenuViewHolder menuViewHolder = new MenuViewHolder(layoutView);
                View itemView = layoutView.findViewById(R.id.tv_title);
                final TextView tvTitle = (TextView) itemView;
                menuViewHolder.titleView = tvTitle;
                return menuViewHolder;
            }

            default: {
                View layoutView = UiUtils.inflateLayout(parent, R.layout.group_watch_brigade_list, parent, false);
                final ReportViewHolder reportViewHolder = new ReportViewHolder(layoutView);
                // Several view ids do not match the holder fields they fill; for example,
                // tvgLeader feeds statusView and spGrouping feeds detailView. Binding writes
                // through the holder fields, so follow these assignments when editing the layout.
                View itemView = layoutView.findViewById(R.id.llMain);
                final LinearLayout llMain = (LinearLayout) itemView;
                itemView = layoutView.findViewById(R.id.tvgLeader);
                final TextView tvStatus = (TextView) itemView;
                reportViewHolder.statusView = tvStatus;
                itemView = layoutView.findViewById(R.id.tvgGroupLeaderCode);
                final TextView tvNode = (TextView) itemView;
                reportViewHolder.noteView = tvNode;
                itemView = layoutView.findViewById(R.id.btnGroupNameControl);
                final Button groupNameButton = (Button) itemView;
                itemView = layoutView.findViewById(R.id.spGrouping);
                final TextView tvDetail = (TextView) itemView;
                reportViewHolder.detailView = tvDetail;
                itemView = layoutView.findViewById(R.id.spControl);
                final TextView tvLabel = (TextView) itemView;
                reportViewHolder.labelView = tvLabel;
                itemView = layoutView.findViewById(R.id.spPostion);
                final TextView tvValue = (TextView) itemView;
                reportViewHolder.valueView = tvValue;
                itemView = layoutView.findViewById(R.id.rr_control_point);
                final RecyclerView rr_control_point = (RecyclerView) itemView;

                reportViewHolder.recyclerList = rr_control_point;
                itemView = layoutView.findViewById(R.id.tvLeader);
                final TextView tvTitle = (TextView) itemView;
                reportViewHolder.titleView = tvTitle;
                itemView = layoutView.findViewById(R.id.tvGroupLeaderCode);
                final TextView tvSubTitle = (TextView) itemView;
                reportViewHolder.subtitleView = tvSubTitle;
                itemView = layoutView.findViewById(R.id.tvCode1);
                final TextView tvTime = (TextView) itemView;
                reportViewHolder.timeView = tvTime;
                itemView = layoutView.findViewById(R.id.tvCode2);
                final TextView tvAddr = (TextView) itemView;
                reportViewHolder.addressView = tvAddr;
                itemView = layoutView.findViewById(R.id.tvGCode1);
                final TextView tvDate = (TextView) itemView;
                reportViewHolder.dateView = tvDate;
                itemView = layoutView.findViewById(R.id.tvGCode2);
                final TextView tvCount = (TextView) itemView;
                reportViewHolder.countView = tvCount;
                itemView = layoutView.findViewById(R.id.tvUser);
                final TextView tvUser = (TextView) itemView;
                reportViewHolder.userView = tvUser;
                itemView = layoutView.findViewById(R.id.group_grid);
                final GridView photoGrid = (GridView) itemView;
                reportViewHolder.photoGrid = photoGrid;
                // Orientation 1 is vertical and not reversed, for the nested photo list.
                rr_control_point.setLayoutManager(new LinearLayoutManager(null, 1, false));
                return reportViewHolder;
            }
        }
    }

    /**
     * Report mode constructor: it sets viewType 1 and leaves items, context and the other fields
     * null until they are assigned.
     */
    public GroupWatchAdapter3() {
        super();
        this.viewType = 1;
    }
}
