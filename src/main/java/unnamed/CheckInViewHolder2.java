/*
 * Sets up one check-in row. It looks up the row's button and frame, then builds three tab views
 * with literal labels through GroupCheckInAdapter.createItemView, using the adapter's context.
 * Clicks from all three tabs go to one shared TrackerRef of kind 23 that holds this holder. The
 * constructor does not set itemData or header.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.meltedor.appofficer.R;

public final class CheckInViewHolder2
  extends BaseViewHolder
{
  public final View memberTab;
  public final View statusTab;
  public final Button checkInButton;
  public UnitInfo itemData;
  public final View taskTab;
  public final GroupCheckInAdapter adapter;
  public TogglePanel header;
  
  public CheckInViewHolder2(GroupCheckInAdapter adapter, View view)
  {
    super(view);
    this.adapter = adapter;
    
    this.checkInButton = ((Button)view.findViewById(R.id.btnCheckInI));
    FrameLayout itemContainer = (FrameLayout)view.findViewById(R.id.frame_layout_checkin_item);
    
    GroupCheckInAdapter mainAdapter = this.adapter;
    Context context = mainAdapter.context;
    this.taskTab = GroupCheckInAdapter.createItemView(context, "任務");
    this.memberTab = GroupCheckInAdapter.createItemView(context, "成員");
    this.statusTab = GroupCheckInAdapter.createItemView(context, "狀態");
    
    // -2 is WRAP_CONTENT for both width and height, so the status tab is sized to its own content.
    this.statusTab.setLayoutParams(new FrameLayout.LayoutParams(
      -2, -2));
    
    TrackerRef clickDispatcher = new TrackerRef(23, this);
    this.memberTab.setOnClickListener(clickDispatcher);
    this.statusTab.setOnClickListener(clickDispatcher);
    this.taskTab.setOnClickListener(clickDispatcher);
  }
}
