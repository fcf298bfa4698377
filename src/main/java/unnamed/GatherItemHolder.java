/*
 * A row holder for a team list. It finds the team name, people count and a button in the row
 * layout. It also builds six text menu buttons (cancel, task, group, members, status and team
 * data) through MapTeamAdapter.createMenuButton. All six share one layout params object and one
 * TrackerRef click listener created with 20 and this holder. The Handler is created in the
 * constructor, so it is bound to the constructing thread's looper.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.meltedor.appofficer.R;

public final class GatherItemHolder extends BaseViewHolder {
   public final TextView teamNameView;
   public final TextView peopleNumView;
   public final Button itemButton;
   public final Handler handler;
   public UnitInfo item;
   public UnitInfo callbacks;
   // The row's circular menu, built on its first bind.
   public TogglePanel menu;
   public final MapTeamAdapter adapter;
   public final View cancelView;
   public final View taskView;
   public final View groupView;
   public final View memberView;
   public final View statusView;
   public final View teamDataView;

   public GatherItemHolder(MapTeamAdapter adapter, View view) {
      super(view);
      this.handler = new Handler();
      this.adapter = adapter;
      FrameLayout menuLayout = (FrameLayout)view.findViewById(R.id.frame_layout_gather_item);
      this.itemButton = (Button)view.findViewById(R.id.btnI);
      this.teamNameView = (TextView)view.findViewById(R.id.tvTeamName);
      this.peopleNumView = (TextView)view.findViewById(R.id.tvPeopleNum);
      // If the adapter has a pending task, everything queued on this holder's handler is removed.
      if(adapter.pendingTask != null) {
         this.handler.removeCallbacksAndMessages((Object)null);
      }

      android.content.Context ctx = adapter.context;
      this.cancelView = MapTeamAdapter.createMenuButton(ctx, "取消");
      this.taskView = MapTeamAdapter.createMenuButton(ctx, "任務");
      this.groupView = MapTeamAdapter.createMenuButton(ctx, "分組");
      this.memberView = MapTeamAdapter.createMenuButton(ctx, "成員");
      this.statusView = MapTeamAdapter.createMenuButton(ctx, "狀態");
      this.teamDataView = MapTeamAdapter.createMenuButton(ctx, "團體\n資料");
      // -2 is WRAP_CONTENT, so each button takes the size of its label. All six views share this
      // one params instance.
      FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-2, -2);
      this.cancelView.setLayoutParams(lp);
      this.taskView.setLayoutParams(lp);
      this.groupView.setLayoutParams(lp);
      this.memberView.setLayoutParams(lp);
      this.statusView.setLayoutParams(lp);
      this.teamDataView.setLayoutParams(lp);
      // A single TrackerRef instance handles clicks from all six menu buttons.
      TrackerRef d = new TrackerRef(20, this);
      this.cancelView.setOnClickListener(d);
      this.taskView.setOnClickListener(d);
      this.groupView.setOnClickListener(d);
      this.memberView.setOnClickListener(d);
      this.statusView.setOnClickListener(d);
      this.teamDataView.setOnClickListener(d);
   }
}
