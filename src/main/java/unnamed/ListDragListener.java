/*
 * Handles drag-and-drop of unit rows between the screen's RecyclerView lists, with mode choosing
 * which drop area this listener serves and how a move is reported. Mode 0 moves rows into the
 * check-in list via llRegist, mode 1 into the gather list via llGather, mode 2 into the quick list
 * via llQuick, and any other mode into the withdraw list via llWithdraw. On a drop, the row is
 * removed from its source adapter's items at the index held in its tag, reported through logger,
 * and added to the target adapter. The caller must set logger to the type that mode casts to, and
 * activity for the toast.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.DragEvent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.station.GroupWatchActivity;

import java.util.ArrayList;

public final class ListDragListener implements View.OnDragListener {
	/**
	 * Chooses the drop-area behaviour and is fixed at construction, so one listener serves one
	 * area.
	 */
	public final int mode;
	
	public ListDragListener(final int mode) {
		this.mode = mode;
	}
	
	/**
	 * Set on each accepted drop to the RecyclerView that receives the unit, and kept between
	 * events.
	 */
	public RecyclerView targetList = null;
	/**
	 * Set true by any drop and not cleared in this class, so after one drop the dragged view is no
	 * longer made visible again at the end of later drags.
	 */
	public boolean dropped;
	
	/**
	 * Context for the toast shown when a row is dropped back onto its own list; it must be set
	 * before such a drop.
	 */
	public GroupWatchActivity activity;
	/**
	 * Cast on every event to EventLogger (modes 0 and 2), ActivityActionCallback (mode 1) or
	 * StationActionListener (other modes), so a non-null object of another type throws
	 * ClassCastException even while only hovering.
	 */
	public Object logger;
	
	@Override
	public boolean onDrag(final View v, final DragEvent event) {
		// The four branches share the same hover tinting and differ in the drop area, target list,
		// adapter type, report call and status rule.
		switch(mode) {
		case 0: {
			EventLogger eventLogger = (EventLogger) logger;
			switch (event.getAction()) {
				case DragEvent.ACTION_DRAG_ENTERED:
					// Tint the background of the view being hovered
					if (v.getBackground() != null) {
						// SRC_IN replaces the drawable's colours with gray while keeping its
						// shape, and invalidate redraws the view so the tint shows at once.
						v.getBackground().setColorFilter(Color.GRAY, PorterDuff.Mode.SRC_IN);
						v.invalidate();
					}
					// Returning here skips the visibility restore below, which only matters once
					// the drag has left or ended.
					return true;

				case DragEvent.ACTION_DRAG_ENDED:
				// Exit and end share the cleanup because a drag can finish over a view without
				// ever exiting it.
				case DragEvent.ACTION_DRAG_EXITED:
					// Clear the tint once the drag leaves the view or ends
					if (v.getBackground() != null) {
						v.getBackground().clearColorFilter();
						v.invalidate();
					}
					break;

				case DragEvent.ACTION_DROP:
					// Set before any check, so even a drop that is refused or ignored below counts
					// as a drop for the visibility restore.
					this.dropped = true;

					// Gets the item containing the dragged data
					final View sendItem = (View) event.getLocalState();
					// Only drops on the registration area are handled
					if (v.getId() != R.id.llRegist) break;
					// Stays -1 for every named area id, which means append; only the default
					// branch reads an insert position from the target view's tag.
					int dropIndexNew = -1;
					switch (v.getId()) {
						case R.id.llRegist:
							// A drop on the llRegist area feeds the check-in list, found through
							// the root view.
							targetList = v.getRootView().findViewById(R.id.rvCheckInList);
							break;
						case R.id.rvCheckInList:
							targetList = v.getRootView().findViewById(R.id.rvCheckInList);
							break;
						case R.id.rvWithdrawList:
							targetList = v.getRootView().findViewById(R.id.rvWithdrawList);
							break;
						case R.id.rvGatherList:
							targetList = v.getRootView().findViewById(R.id.rvGatherList);
							break;
						case R.id.rvRescueList:
							targetList = v.getRootView().findViewById(R.id.rvRescueList);
							break;
						case R.id.rvList:
							targetList = v.getRootView().findViewById(R.id.rvList);
							break;
						case R.id.rvQuickList:
							targetList = v.getRootView().findViewById(R.id.rvQuickList);
							break;
						default:
							// Treats v as a row inside a list: its parent is taken as the list and
							// its int tag as the index to insert at.
							targetList = (RecyclerView) v.getParent();
							dropIndexNew = (int) v.getTag();
							break;
					}

					// The local state is the row view handed over when the drag started; without
					// it there is nothing to move.
					if (sendItem == null)break;
					// A row's grandparent is taken to be its RecyclerView, so rows must sit one
					// layout level below their list.
					RecyclerView sendingList = (RecyclerView) sendItem.getParent().getParent();
					// Dropping a check-in row back onto the check-in area is refused with a short
					// toast, leaving both lists unchanged.
					if (sendingList == v.getRootView().findViewById(R.id.rvCheckInList)) {
						Toast.makeText(activity, "編組錯誤，不可編組給自己", Toast.LENGTH_SHORT).show();
						break;
					}

					// Any exception from the casts or list edits is caught and ends the drop, and
					// a row already removed from its source stays removed.
					try {
						GroupCheckInAdapter popAdapter;
						GroupWatchAdapter2 popAdapter2;
						WithdrawAdapter popAdapter3;
						GatherAdapter popAdapter4;

						// Same view as sendingList; its id decides which adapter cast is valid.
						int sendData = ((RecyclerView)(sendItem.getParent().getParent())).getId();
						// If the source id matches none of the four lists below, this blank
						// UnitInfo is the one added to the target.
						UnitInfo quickInfo = new UnitInfo();
						if (sendData == R.id.rvQuickList) {
							popAdapter = (GroupCheckInAdapter) sendingList.getAdapter();
							// The tag holds the row's index in items; for example, tag 2 in a
							// five-item list selects the third unit and leaves four after removal.
							int position = (int) sendItem.getTag();
							quickInfo = (UnitInfo) popAdapter.items.get(position);
							// The move is reported with the unit id and this mode's fixed code
							// before the source list changes.
							eventLogger.logEvent(quickInfo.unitId, "cp6002");
							ArrayList<UnitInfo> data = popAdapter.items;
							// position is an int, so ArrayList.remove drops the entry at that
							// index rather than searching by value.
							data.remove(position);
							popAdapter.items = data;
							popAdapter.refresh();
						}
						else if (sendData == R.id.rvCheckInList) {
							popAdapter2 = (GroupWatchAdapter2) sendingList.getAdapter();
							int position = (int) sendItem.getTag();
							quickInfo = (UnitInfo) popAdapter2.items.get(position);
							eventLogger.logEvent(quickInfo.unitId, "cp6002");
							ArrayList<UnitInfo> data = popAdapter2.items;
							data.remove(position);
							popAdapter2.items = data;
							popAdapter2.refresh();
						}
						else if (sendData == R.id.rvWithdrawList) {
							popAdapter3 = (WithdrawAdapter) sendingList.getAdapter();
							int position = (int) sendItem.getTag();
							quickInfo = (UnitInfo) popAdapter3.items.get(position);
							eventLogger.logEvent(quickInfo.unitId, "cp6002");
							ArrayList<UnitInfo> data = popAdapter3.items;
							data.remove(position);
							popAdapter3.items = data;
							popAdapter3.refresh();
						}
						else if (sendData == R.id.rvGatherList) {
							popAdapter4 = (GatherAdapter) sendingList.getAdapter();
							int position = (int) sendItem.getTag();
							quickInfo = (UnitInfo) popAdapter4.items.get(position);
							eventLogger.logEvent(quickInfo.unitId, "cp6002");
							ArrayList<UnitInfo> data = popAdapter4.items;
							data.remove(position);
							popAdapter4.items = data;
							popAdapter4.refresh();
						}

						if (v.getId() == R.id.llRegist) {
							// The llRegist target is cast to GroupWatchAdapter2; any other adapter
							// type throws and is caught below.
							GroupWatchAdapter2 adapter = (GroupWatchAdapter2) targetList.getAdapter();
							ArrayList<UnitInfo> data = adapter.items;
							if (dropIndexNew >= 0){
								// With dropIndexNew at -1 the unit is appended; for example, a
								// three-item check-in list gets it at index 3.
								data.add(dropIndexNew, quickInfo);
							}
							else {
								data.add(quickInfo);
							}
							adapter.items = data;
							adapter.refresh();
						}
					}
					catch (Exception e) {
						e.toString();
					}
					break;
					
					default:
						break;
			}

			// Makes the dragged row visible again on events that reach here while no drop has been
			// recorded on this listener.
			if (!this.dropped && event.getLocalState() != null) {
				((View) event.getLocalState()).setVisibility(View.VISIBLE);
			}

			return true;
		}

		// Same flow as mode 0 for the gather area, reporting through onAction with its own code;
		// it has no try/catch, so an exception from a cast or index reaches the caller.
		case 1: {
			ActivityActionCallback eventLogger = (ActivityActionCallback) logger;
			switch (event.getAction()) {
				case DragEvent.ACTION_DRAG_ENTERED:
					// Tint the background of the view being hovered
					if (v.getBackground() != null) {
						v.getBackground().setColorFilter(Color.GRAY, PorterDuff.Mode.SRC_IN);
						v.invalidate();
					}
					return true;

				case DragEvent.ACTION_DRAG_ENDED:
				case DragEvent.ACTION_DRAG_EXITED:
					// Clear the tint once the drag leaves the view or ends
					if (v.getBackground() != null) {
						v.getBackground().clearColorFilter();
						v.invalidate();
					}
					break;

				case DragEvent.ACTION_DROP:
					this.dropped = true;

					// Gets the item containing the dragged data
					final View sendItem = (View) event.getLocalState();
					// Only drops on the gather area are handled
					if (v.getId() != R.id.llGather) break;
					// Only llGather passes the check above, so the target is the gather list and
					// the unit is appended.
					int dropIndexNew = -1;
                    switch (v.getId()) {
						case R.id.llGather:
							targetList = v.getRootView().findViewById(R.id.rvGatherList);
							break;
						case R.id.rvCheckInList:
							targetList = v.getRootView().findViewById(R.id.rvCheckInList);
							break;
						case R.id.rvWithdrawList:
							targetList = v.getRootView().findViewById(R.id.rvWithdrawList);
							break;
						case R.id.rvGatherList:
							targetList = v.getRootView().findViewById(R.id.rvGatherList);
							break;
						case R.id.rvRescueList:
							targetList = v.getRootView().findViewById(R.id.rvRescueList);
							break;
						case R.id.rvList:
							targetList = v.getRootView().findViewById(R.id.rvList);
							break;
						case R.id.rvQuickList:
							targetList = v.getRootView().findViewById(R.id.rvQuickList);
							break;
						default:
							targetList = (RecyclerView) v.getParent();
							dropIndexNew = (int) v.getTag();
							break;
					}

					if (sendItem == null)break;
					RecyclerView sendingList = (RecyclerView) sendItem.getParent().getParent();
					// A row already in the gather list is refused when dropped back onto the
					// gather area.
					if (sendingList == v.getRootView().findViewById(R.id.rvGatherList)) {
						Toast.makeText(activity, "編組錯誤，不可編組給自己", Toast.LENGTH_SHORT).show();
						break;
					}

					int sendData = ((RecyclerView)(sendItem.getParent().getParent())).getId();
					// If no source id matches, this blank UnitInfo is still added to the gather
					// list.
					UnitInfo quickInfo = new UnitInfo();
					if (sendData == R.id.rvQuickList) {
						GroupCheckInAdapter popAdapter = (GroupCheckInAdapter) sendingList.getAdapter();
						int position = (int) sendItem.getTag();
						quickInfo = (UnitInfo) popAdapter.items.get(position);
						eventLogger.onAction(quickInfo.unitId, "cp6001");
						ArrayList<UnitInfo> data = popAdapter.items;
						data.remove(position);
						popAdapter.items = data;
						popAdapter.refresh();
					}
					else if (sendData == R.id.rvCheckInList) {
						GroupWatchAdapter2 popAdapter = (GroupWatchAdapter2) sendingList.getAdapter();
						int position = (int) sendItem.getTag();
						quickInfo = (UnitInfo) popAdapter.items.get(position);
						eventLogger.onAction(quickInfo.unitId, "cp6001");
						ArrayList<UnitInfo> data = popAdapter.items;
						data.remove(position);
						popAdapter.items = data;
						popAdapter.refresh();
					}
					else if (sendData == R.id.rvWithdrawList) {
						WithdrawAdapter popAdapter = (WithdrawAdapter) sendingList.getAdapter();
						int position = (int) sendItem.getTag();
						quickInfo = (UnitInfo) popAdapter.items.get(position);
						eventLogger.onAction(quickInfo.unitId, "cp6001");
						ArrayList<UnitInfo> data = popAdapter.items;
						data.remove(position);
						popAdapter.items = data;
						popAdapter.refresh();
					}
					else if (sendData == R.id.rvGatherList) {
						GatherAdapter popAdapter = (GatherAdapter) sendingList.getAdapter();
						int position = (int) sendItem.getTag();
						quickInfo = (UnitInfo) popAdapter.items.get(position);
						eventLogger.onAction(quickInfo.unitId, "cp6001");
						ArrayList<UnitInfo> data = popAdapter.items;
						data.remove(position);
						popAdapter.items = data;
						popAdapter.refresh();
					}

					if (v.getId() == R.id.llGather) {
						// The gather target is cast to GatherAdapter and the unit goes to the end
						// of its items.
						GatherAdapter adapter = (GatherAdapter) targetList.getAdapter();
						ArrayList<UnitInfo> data = adapter.items;
						if (dropIndexNew >= 0){
							data.add(dropIndexNew, quickInfo);
						}
						else {
							data.add(quickInfo);
						}
						adapter.items = data;
						adapter.refresh();
					}

					break;

				default:
					break;
			}

			if (!this.dropped && event.getLocalState() != null) {
				((View) event.getLocalState()).setVisibility(View.VISIBLE);
			}

			return true;
		}

		// Moves rows into the quick list through llQuick and passes the unit's status when
		// logging; status 2 changes which lists are edited.
		case 2: {
			EventLogger eventLogger = (EventLogger) logger;
			switch (event.getAction()) {
				case DragEvent.ACTION_DRAG_ENTERED:
					// Tint the background of the view being hovered
					if (v.getBackground() != null) {
						v.getBackground().setColorFilter(Color.GRAY, PorterDuff.Mode.SRC_IN);
						v.invalidate();
					}
					return true;

				case DragEvent.ACTION_DRAG_ENDED:
				case DragEvent.ACTION_DRAG_EXITED:
					// Clear the tint once the drag leaves the view or ends
					if (v.getBackground() != null) {
						v.getBackground().clearColorFilter();
						v.invalidate();
					}
					break;

				case DragEvent.ACTION_DROP:
					this.dropped = true;

					// Gets the item containing the dragged data
					final View sendItem = (View) event.getLocalState();
					// Only drops on the quick area are handled
					if (v.getId() != R.id.llQuick) break;
					int dropIndexNew = -1;
					switch (v.getId()) {
						case R.id.llQuick:
							targetList = v.getRootView().findViewById(R.id.rvQuickList);
							break;
						case R.id.rvQuickList:
							targetList = v.getRootView().findViewById(R.id.rvQuickList);
							break;
						case R.id.rvCheckInList:
							targetList = v.getRootView().findViewById(R.id.rvCheckInList);
							break;
						case R.id.rvWithdrawList:
							targetList = v.getRootView().findViewById(R.id.rvWithdrawList);
							break;
						case R.id.rvGatherList:
							targetList = v.getRootView().findViewById(R.id.rvGatherList);
							break;
						case R.id.rvRescueList:
							targetList = v.getRootView().findViewById(R.id.rvRescueList);
							break;
						case R.id.rvList:
							targetList = v.getRootView().findViewById(R.id.rvList);
							break;
						default:
							targetList = (RecyclerView) v.getParent();
							dropIndexNew = (int) v.getTag();
							break;
					}

					if (sendItem == null)break;
					RecyclerView sendingList = (RecyclerView) sendItem.getParent().getParent();
					// A row dragged from the quick list itself is refused.
					if (sendingList == v.getRootView().findViewById(R.id.rvQuickList)) {
						Toast.makeText(activity, "編組錯誤，不可編組給自己", Toast.LENGTH_SHORT).show();
						break;
					}

					GroupCheckInAdapter popAdapter;
					GroupWatchAdapter2 popAdapter2;
					WithdrawAdapter popAdapter3;
					GatherAdapter popAdapter4;

					int sendData = ((RecyclerView)(sendItem.getParent().getParent())).getId();
					UnitInfo quickInfo = new UnitInfo();
					if (sendData == R.id.rvQuickList) {
						popAdapter = (GroupCheckInAdapter) sendingList.getAdapter();
						int position = (int) sendItem.getTag();
						quickInfo = popAdapter.items.get(position);
						// Logged for every source before any status check, so a status-2 unit is
						// reported even when it does not move.
						eventLogger.log(quickInfo.status, quickInfo.unitId, "cp6005");
						ArrayList<UnitInfo> data = popAdapter.items;
						data.remove(position);
						popAdapter.items = data;
						popAdapter.refresh();
					}
					else if (sendData == R.id.rvCheckInList) {
						popAdapter2 = (GroupWatchAdapter2) sendingList.getAdapter();
						int position = (int) sendItem.getTag();
						quickInfo = popAdapter2.items.get(position);
						eventLogger.log(quickInfo.status, quickInfo.unitId, "cp6005");
						ArrayList<UnitInfo> data = popAdapter2.items;
						// A check-in unit with status 2 stays in place: status 1 is removed here
						// and later added to the quick list, while status 2 is neither removed nor
						// added.
						if (quickInfo.status != 2) {
							data.remove(position);
							popAdapter2.items = data;
							popAdapter2.refresh();
						}
					}
					else if (sendData == R.id.rvWithdrawList) {
						popAdapter3 = (WithdrawAdapter) sendingList.getAdapter();
						int position = (int) sendItem.getTag();
						quickInfo = popAdapter3.items.get(position);
						eventLogger.log(quickInfo.status, quickInfo.unitId, "cp6005");
						ArrayList<UnitInfo> data = popAdapter3.items;
						// Withdraw rows are removed whatever their status, while the add below
						// still skips status 2.
						data.remove(position);
						popAdapter3.items = data;
						popAdapter3.refresh();
					}
					else if (sendData == R.id.rvGatherList) {
						popAdapter4 = (GatherAdapter) sendingList.getAdapter();
						int position = (int) sendItem.getTag();
						quickInfo = popAdapter4.items.get(position);
						eventLogger.log(quickInfo.status, quickInfo.unitId, "cp6005");
						ArrayList<UnitInfo> data = popAdapter4.items;
						// As with check-in, a gather unit with status 2 stays where it is.
						if (quickInfo.status != 2) {
							data.remove(position);
							popAdapter4.items = data;
							popAdapter4.refresh();
						}
					}

					if (v.getId() == R.id.llQuick) {
						GroupCheckInAdapter adapter = (GroupCheckInAdapter) targetList.getAdapter();
						ArrayList<UnitInfo> data = adapter.items;
						// Status-2 units are never added to the quick list, matching the check-in
						// and gather checks that leave them in their source.
						if (quickInfo.status != 2){
							if (dropIndexNew >= 0){
								data.add(dropIndexNew, quickInfo);
							}
							else {
								data.add(quickInfo);
							}
							adapter.items = data;
							adapter.refresh();
						}
					}
					break;

				default:
					break;
			}

			if (!this.dropped && event.getLocalState() != null) {
				((View) event.getLocalState()).setVisibility(View.VISIBLE);
			}

			return true;
		}

		// Moves rows into the withdraw list through llWithdraw and reports through submitDetails
		// with the unit's status; each source keeps a status-2 unit and the target never gets one.
		default: {
			StationActionListener eventLogger = (StationActionListener) logger;
			switch (event.getAction()) {
				case DragEvent.ACTION_DRAG_ENTERED:
					// Tint the background of the view being hovered
					if (v.getBackground() != null) {
						v.getBackground().setColorFilter(Color.GRAY, PorterDuff.Mode.SRC_IN);
						v.invalidate();
					}
					return true;

				case DragEvent.ACTION_DRAG_ENDED:
				case DragEvent.ACTION_DRAG_EXITED:
					// Clear the tint once the drag leaves the view or ends
					if (v.getBackground() != null) {
						v.getBackground().clearColorFilter();
						v.invalidate();
					}
					break;

				case DragEvent.ACTION_DROP:
					this.dropped = true;

					// Gets the item containing the dragged data
					final View sendItem = (View) event.getLocalState();
					// Only drops on the withdraw area are handled
					if (v.getId() != R.id.llWithdraw) break;
					// Only llWithdraw passes the check above, so the target is the withdraw list
					// and dropIndexNew stays -1.
					int dropIndexNew = -1;
					switch (v.getId()) {
						case R.id.llWithdraw:
							targetList = v.getRootView().findViewById(R.id.rvWithdrawList);
							break;
						case R.id.rvWithdrawList:
							targetList = v.getRootView().findViewById(R.id.rvWithdrawList);
							break;
						case R.id.rvCheckInList:
							targetList = v.getRootView().findViewById(R.id.rvCheckInList);
							break;
						case R.id.rvGatherList:
							targetList = v.getRootView().findViewById(R.id.rvGatherList);
							break;
						case R.id.rvRescueList:
							targetList = v.getRootView().findViewById(R.id.rvRescueList);
							break;
						case R.id.rvList:
							targetList = v.getRootView().findViewById(R.id.rvList);
							break;
						case R.id.rvQuickList:
							targetList = v.getRootView().findViewById(R.id.rvQuickList);
							break;
						default:
							targetList = (RecyclerView) v.getParent();
							dropIndexNew = (int) v.getTag();
							break;
					}

					if (sendItem == null)break;
					RecyclerView sendingList = (RecyclerView) sendItem.getParent().getParent();
					// A row dragged from the withdraw list itself is refused.
					if (sendingList == v.getRootView().findViewById(R.id.rvWithdrawList)) {
						Toast.makeText(activity, "編組錯誤，不可編組給自己", Toast.LENGTH_SHORT).show();
						break;
					}

					GroupCheckInAdapter popAdapter;
					GroupWatchAdapter2 popAdapter2;
					WithdrawAdapter popAdapter3;
					GatherAdapter popAdapter4;

					int sendData = ((RecyclerView)(sendItem.getParent().getParent())).getId();
					UnitInfo quickInfo = new UnitInfo();
					if (sendData == R.id.rvQuickList) {
						popAdapter = (GroupCheckInAdapter) sendingList.getAdapter();
						int position = (int) sendItem.getTag();
						quickInfo = popAdapter.items.get(position);
						// Reported before the status check, so a status-2 unit is reported but
						// left in its list.
						eventLogger.submitDetails(quickInfo.status, quickInfo.unitId, "cp6003");
						ArrayList<UnitInfo> data = popAdapter.items;
						// Applied to every source here, so a unit either leaves its list and joins
						// the withdraw list or stays put.
						if (quickInfo.status != 2){
							data.remove(position);
							popAdapter.items = data;
							popAdapter.refresh();
						}
					}
					else if (sendData == R.id.rvCheckInList) {
						popAdapter2 = (GroupWatchAdapter2) sendingList.getAdapter();
						int position = (int) sendItem.getTag();
						quickInfo = popAdapter2.items.get(position);
						eventLogger.submitDetails(quickInfo.status, quickInfo.unitId, "cp6003");
						ArrayList<UnitInfo> data = popAdapter2.items;
						if (quickInfo.status != 2){
							data.remove(position);
							popAdapter2.items = data;
							popAdapter2.refresh();
						}
					}
					else if (sendData == R.id.rvWithdrawList) {
						popAdapter3 = (WithdrawAdapter) sendingList.getAdapter();
						int position = (int) sendItem.getTag();
						quickInfo = popAdapter3.items.get(position);
						eventLogger.submitDetails(quickInfo.status, quickInfo.unitId, "cp6003");
						ArrayList<UnitInfo> data = popAdapter3.items;
						if (quickInfo.status != 2){
							data.remove(position);
							popAdapter3.items = data;
							popAdapter3.refresh();
						}
					}
					else if (sendData == R.id.rvGatherList) {
						popAdapter4 = (GatherAdapter) sendingList.getAdapter();
						int position = (int) sendItem.getTag();
						quickInfo = popAdapter4.items.get(position);
						eventLogger.submitDetails(quickInfo.status, quickInfo.unitId, "cp6003");
						ArrayList<UnitInfo> data = popAdapter4.items;
						if (quickInfo.status != 2){
							data.remove(position);
							popAdapter4.items = data;
							popAdapter4.refresh();
						}
					}

					if (v.getId() == R.id.llWithdraw) {
						// The withdraw target is cast to WithdrawAdapter.
						WithdrawAdapter adapter = (WithdrawAdapter) targetList.getAdapter();
						ArrayList<UnitInfo> data = adapter.items;
						// The same status rule as the sources, so nothing is added unless it was
						// removed above.
						if (quickInfo.status != 2){
							if (dropIndexNew >= 0){
								data.add(dropIndexNew, quickInfo);
							}
							else {
								data.add(quickInfo);
							}
							adapter.items = data;
							adapter.refresh();
						}
					}
					break;

				default:
					break;
			}

			// The restore runs after exit, end and other unhandled actions as well as drops, but
			// any earlier drop skips it.
			if (!this.dropped && event.getLocalState() != null) {
				((View) event.getLocalState()).setVisibility(View.VISIBLE);
			}

			// Returning true for every action, including ACTION_DRAG_STARTED, keeps this view
			// receiving the drag's later events and marks drops as accepted.
			return true;
		}
	}
	}
}
