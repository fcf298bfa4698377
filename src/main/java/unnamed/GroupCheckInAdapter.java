/*
 * Shows each UnitInfo in items as a check-in button. onCreateViewHolder inflates the row and
 * attaches a gesture listener to its button. onBindViewHolder then writes the unit's name, a
 * background chosen by its type and the position as tag. On a holder's first bind it also builds a
 * circular menu of the holder's three tabs around the button. createItemView makes a separate menu
 * entry view with the given text.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.COM02010101;
import com.meltedor.appofficer63.station.GroupWatchActivity;

import java.util.ArrayList;
import java.util.HashMap;

public final class GroupCheckInAdapter extends BaseListAdapter {
	public i91 requester;
	public COM02010101 host;
	public Context context;
	public View rootView;
	public GroupWatchActivity activity;
	public String selectedKey;
	public int itemHeight;
	public int itemWidth;
	public ActivityActionCallback listener;
	public StationActionListener itemListener;
	public ArrayList<UnitInfo> items;
	public ArrayList itemList;
	public HashMap tagMap;
	public int pageSize;
	public int pageIndex;
	public String filterText;
	// The menus' permission inputs: role 2 passes group locks, a nonzero restriction blocks them.
	public int role;
	public int restriction;
	public i91 sessionData;
	public String caseNo;
	public String stationId;
	public COM02010101 commonModule;

	@Override
	public final int getItemCount() {
		// items must be set before the list asks for a count; a null list throws here.
		return this.items.size();
	}

	@Override
	public final long getItemId(int position) {
		// Ids are positions, so a row's id changes whenever items are inserted or removed ahead of
		// it.
		return (long)position;
	}

	@Override
	public final void onBindViewHolder(BaseViewHolder holder, int position) {
		Context context = this.context;
		// Holders of any other type are left unbound.
		if (holder instanceof CheckInViewHolder2) {
			UnitInfo unit = (UnitInfo)this.items.get(position);
			CheckInViewHolder2 checkInHolder = (CheckInViewHolder2)holder;
			Button button = checkInHolder.checkInButton;
			checkInHolder.itemData = unit;
			button.setText(unit.name);
			int type = unit.type;
			// Type 0 maps to man_general, 1 to vo_general and 2 to org_general. Any other type
			// keeps whatever background a recycled button already had.
			if (type != 0) {
				if (type != 1) {
					if (type == 2) {
						button.setBackgroundResource(R.drawable.org_general);
					}
				} else {
					button.setBackgroundResource(R.drawable.vo_general);
				}
			} else {
				button.setBackgroundResource(R.drawable.man_general);
			}

			button.setTag(position);
			// Built once per holder, so later binds reuse the same menu and only refresh the text,
			// background and tag.
			if (checkInHolder.header == null) {
				CircularMenuBuilder builder = new CircularMenuBuilder(context);
				builder.startAngle = 90;
				// From 90 to 450 degrees is one full turn, so the three tabs spread around the
				// whole circle.
				builder.endAngle = 450;
				builder.radius = context.getResources().getDimensionPixelSize(R.dimen.radius_large2);
				builder.addView(checkInHolder.memberTab);
				builder.addView(checkInHolder.statusTab);
				builder.addView(checkInHolder.taskTab);
				builder.anchor = button;
				checkInHolder.header = builder.build();
			}
		}

	}

	@Override
	public final BaseViewHolder onCreateViewHolder(ViewGroup parent) {
		View view = UiUtils.inflateLayout(parent, R.layout.group_check_in, parent, false);
		CheckInViewHolder2 holder = new CheckInViewHolder2(this, view);
		GestureTouchListener touchListener = new GestureTouchListener(view, holder);
		holder.checkInButton.setOnTouchListener(touchListener);
		return holder;
	}

	/**
	 * Inflates with no parent and returns the layout's root view, not the TextView whose text was
	 * set.
	 */
	public static View createItemView(Context context, String text) {
		Object view = context.getSystemService("layout_inflater");
		view = View.class.cast(((LayoutInflater)view).inflate(R.layout.group_menu_btn, (ViewGroup)null, false));
		view = ((View)view).findViewById(R.id.tvContent);
		TextView content = TextView.class.cast(view);
		content.setText(text);
		return View.class.cast(TextView.class.cast(view).getRootView());
	}
}
