/*
 * RecyclerView adapter whose layout and binding are chosen once, by the viewType passed to the
 * constructor, and not per row. Type 0 shows clickable control-point labels. Type 1 shows member
 * rows with check boxes, radio buttons and visibility rules driven by shared display flags. Any
 * other value shows control points with a lock switch. All three read the same items list by
 * position. items, and for type 1 the expanded, showIndicator and hideIndicator flags, must be set
 * before the RecyclerView binds rows.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.model.CDSMember;

import java.util.ArrayList;

public final class MultiTypeAdapter2 extends BaseListAdapter {
    public Context context;
    /**
     * Its elements must be ControlPoint for types 0 and 2, and CDSMember for type 1, because
     * binding casts them without checking.
     */
    public ArrayList items;
    /**
     * Read as a Boolean during type-1 binding. When true, every member row is shown at full width
     * with wrapped height.
     */
    public Object expanded;
    /**
     * Boolean read only when showIndicator is true. When true, the team and leader rows are
     * removed from the layout.
     */
    public Object hideIndicator;
    public Object showIndicator;
    /**
     * Cast to TrackerRef and shared by every type-0 label.
     */
    public Object clickListener;
    public String filterName;
    public SerializableState leaderInfo;
    public Boolean isMember;
	/**
	 * Fixed at construction, so one adapter instance never mixes layouts.
	 */
	public final int viewType;

    public MultiTypeAdapter2(int i) {
        this.viewType = i;
	}

	@Override
	public final int getItemCount() {
        // Every branch returns the size of the same list. A null items list throws here, whatever
        // the type.
        switch (this.viewType) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            default:
                return this.items.size();
        }
	}

	@Override
	public final void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
        switch (this.viewType) {
            case 0:
                if (baseViewHolder instanceof ControlPointViewHolder) {
                    ControlPointViewHolder pointHolder = (ControlPointViewHolder) baseViewHolder;
                    TextView textView = pointHolder.label;
                    textView.setText(((ControlPoint) ((ArrayList) this.items).get(i)).name);
                    // One listener serves all labels. The row position stored as the tag lets it
                    // tell which row was clicked.
                    textView.setOnClickListener((TrackerRef) this.clickListener);
                    textView.setTag(Integer.valueOf(i));
                    return;
                }
                return;
			case 1:
				// Type 1 assumes the holder is a MemberViewHolder. Unlike the other types, it has
				// no instanceof check.
				CDSMember item = (CDSMember) ((ArrayList) this.items).get(i);
				MemberViewHolder holder = (MemberViewHolder) baseViewHolder;
				holder.member = item;
				View view = holder.spinnerRow;
				View view2 = holder.setRow;
				TextView textView2 = holder.attendText;
				View view3 = holder.teamRow;
				View view4 = holder.itemView;
				View view5 = holder.leaderRow;
				holder.teamName.setText(item.getName());
				holder.radioCodeText.setText(item.getRadio_code());
				if (item.isLeader()) {
					holder.spinnerCheck.setChecked(true);
					item.getId();
				} else {
					holder.spinnerCheck.setChecked(false);
				}
				if (item.isNewLeader()) {
					holder.radioCheck.setChecked(true);
				} else {
					holder.radioCheck.setChecked(false);
				}
				if (item.isIs_enter()) {
					holder.enterCheck.setChecked(true);
				} else {
					holder.enterCheck.setChecked(false);
				}
				// Android visibility codes: 0 is VISIBLE, 4 is INVISIBLE (keeps its space) and 8
				// is GONE. With indicators on and not hidden, members at work show the rows, and
				// other members keep the space blank so columns stay aligned.
				if (((Boolean) this.showIndicator).booleanValue()) {
					if (((Boolean) this.hideIndicator).booleanValue()) {
						view3.setVisibility(8);
						view5.setVisibility(8);
					} else if (item.isIs_work()) {
						view3.setVisibility(0);
						view5.setVisibility(0);
					} else {
						view3.setVisibility(4);
						view5.setVisibility(4);
					}
				} else {
					view3.setVisibility(8);
					view5.setVisibility(8);
				}
				holder.carName.setText(item.getCar());
				// For a member at work, the attend text shows the memo followed by ")" (or nothing
				// when the memo is null), and setRow is made invisible. For other members the text
				// is cleared and setRow is shown.
				if (item.isIs_work()) {
					if (item.getMemo() != null) {
						StringBuilder sb = new StringBuilder();
						sb.append(item.getMemo());
						sb.append(")");
						textView2.setText(sb.toString());
					} else {
						textView2.setText("");
					}
					view2.setVisibility(4);
				} else {
					textView2.setText("");
					view2.setVisibility(0);
				}
				// The item view's existing RecyclerView layout params are changed in place and
				// applied again after the radio state is set.
				ViewGroup.MarginLayoutParams layoutParams2 = (RecyclerView.LayoutParams) view4.getLayoutParams();
				if (item.isIs_work()) {
					holder.rootRow.setVisibility(0);
					view.setVisibility(0);
				} else {
					holder.rootRow.setVisibility(4);
					view.setVisibility(4);
				}
				if (((Boolean) this.expanded).booleanValue()) {
					view4.setVisibility(0);
					// -2 and -1 are WRAP_CONTENT and MATCH_PARENT.
					layoutParams2.height = -2;
					layoutParams2.width = -1;
				} else if (!item.isIs_work()) {
					// Collapsed rows for members not at work take no space
					view4.setVisibility(8);
					holder.mainLayout.setVisibility(8);
					layoutParams2.height = 0;
					layoutParams2.width = 0;
				}
				// Exactly one of the two radio buttons is checked explicitly, depending on the
				// member's new-team flag.
				if (item.getNewTeam()) {
					holder.radioTwo.setChecked(true);
				} else {
					holder.radioOne.setChecked(true);
				}
				view4.setLayoutParams(layoutParams2);
				return;
			default:
				if (baseViewHolder instanceof LockTeamViewHolder) {
				    LockTeamViewHolder lockHolder = (LockTeamViewHolder) baseViewHolder;
					Switch switchR = lockHolder.lockSwitch;
					ControlPoint controlPoint = (ControlPoint) ((ArrayList) this.items).get(i);
					lockHolder.titleView.setText(controlPoint.name);
					// Any non-zero lockTeam shows the switch on; only 0 shows it off.
					if (controlPoint.lockTeam == 0) {
						switchR.setChecked(false);
					} else {
						switchR.setChecked(true);
					}
					// A new listener holding this row's control point replaces the one from the
					// row's previous binding.
					switchR.setOnCheckedChangeListener(new LockToggleListener(this, controlPoint));
					return;
				}
				return;
		}
	}

	@Override
	public final BaseViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        // Each layout is inflated without attaching it to the parent, so the RecyclerView can add
        // the row itself. Type 1 leaves view lookup to the MemberViewHolder constructor.
        switch (this.viewType) {
            case 0:
                View view = UiUtils.inflateLayout(viewGroup, R.layout.control_point_view, viewGroup, false);
                ControlPointViewHolder pointHolder = new ControlPointViewHolder(view);
                pointHolder.label = (TextView) view.findViewById(R.id.control_point);
                return pointHolder;
            case 1:
                View inflateLayout = UiUtils.inflateLayout(viewGroup, R.layout.group_select_member, viewGroup, false);
                return new MemberViewHolder(this, inflateLayout);
            default:
                View inflateLayout2 = UiUtils.inflateLayout(viewGroup, R.layout.group_lockteam, viewGroup, false);
                LockTeamViewHolder lockHolder = new LockTeamViewHolder(inflateLayout2);
                lockHolder.titleView = (TextView) inflateLayout2.findViewById(R.id.titleTV);
                lockHolder.lockSwitch = (Switch) inflateLayout2.findViewById(R.id.lockSW);
                return lockHolder;
        }
	}
}
