/*
 * A single Runnable that runs one of many unrelated jobs, chosen by mode, against a target cast to
 * the type that job needs. Passing a target of the wrong type for a mode throws
 * ClassCastException. Modes 1 and 28 post this same object for the next animation frame while work
 * remains, mode 5 reposts itself every 15 seconds, and mode 0 never returns. Mode 7 makes a
 * network post on the calling thread and passes the reply to the UI thread through runOnUiThread.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.COM02010101;
import com.meltedor.appofficer63.HAN02010101new;
import com.meltedor.appofficer63.IFO02010101new;
import com.meltedor.appofficer63.LGI02030101;
import com.meltedor.appofficer63.station2.FireInfoActivity;
import com.meltedor.appofficer63.station2.FireReportActivity;
import com.ramotion.cardslider.CardSliderLayoutManager;

import java.lang.ref.ReferenceQueue;
import java.util.HashMap;
import java.util.WeakHashMap;

import org.json.JSONObject;

public final class TaskDispatcher4 implements Runnable{
    public final Object target;
    /**
     * Mode is fixed at construction, so each posted instance always repeats the same job.
     */
    public final int mode;
    public TaskDispatcher4(int i, Object object) {
        mode=i;
        target=object;
    }
    @Override
    public final void run() {
        long delta;
        switch(mode){
            case 0:
                ChildMap childMap =(ChildMap)target;
                // Drains the reference queue forever; an interrupt only re-flags the thread
                while (true) {
                    try {
                        childMap.cleanupReference((Key) ((ReferenceQueue) childMap.referenceQueue).remove());
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
            case 1:
                ScrollAnimator scrollAnimator = (ScrollAnimator)target;
                ListView2 listView = scrollAnimator.targetView;
                ScrollState state = scrollAnimator.scroller;
                // One frame of automatic list scrolling. needsReset restarts the ramp, and the
                // frame posts itself again until the stop ramp ends or shouldAnimate returns
                // false.
                if(scrollAnimator.animating){
                    if(scrollAnimator.needsReset) {
                        scrollAnimator.needsReset =false;
                        state.startTime = AnimationUtils.currentAnimationTimeMillis();
                        state.stopTime = -1L;
                        // Seeding deltaTime with the start time makes the first frame's delta
                        // about zero.
                        state.deltaTime = state.startTime;
                        state.stopValue = 0.5f;
                    }
                    if((state.stopTime>0 && AnimationUtils.currentAnimationTimeMillis()>state.stopTime+state.rampDownDuration)||!scrollAnimator.shouldAnimate()) scrollAnimator.animating=false;
                    else {
                        if (scrollAnimator.needsCancel) {
                            scrollAnimator.needsCancel = false;
                            long uptime = SystemClock.uptimeMillis();
                            // A synthetic cancel event makes the list drop any touch it is still
                            // tracking before the scroll takes over.
                            MotionEvent event = MotionEvent.obtain(uptime, uptime, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                            listView.onTouchEvent(event);
                            event.recycle();
                        }
                        // deltaTime is zero only when the ramp was never started.
                        if (state.deltaTime == 0L) StateChecks.fail("Cannot compute scroll delta before calling start()");
                        else {
                            long l = AnimationUtils.currentAnimationTimeMillis();
                            float f = state.valueAt(l);
                            delta = l - state.deltaTime;
                            state.deltaTime = l;
                            // 4f(1-f) peaks at 1 when f is 0.5. Example: f 0.5, a 16 ms frame and
                            // targetVelocity 0.2 give 16*1*0.2 = 3.2, so 3 pixels.
                            int i = (int)(delta*(-4.0f*f*f+f*4.0f)*state.targetVelocity);
                            scrollAnimator.listView.scrollListBy(i);
                            WeakHashMap animators = n63.viewMap;
                            // The next frame is queued only while animating, so leaving this
                            // branch ends the loop.
                            listView.postOnAnimation(this);
                        }
                    }
                }
                break;
            case 2:
                SheetCloser sheetCloser = (SheetCloser) target;
                // The flag is cleared first so a later settle request can post this runnable
                // again.
                sheetCloser.settlingPosted=false;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) sheetCloser.behavior;
                DragTracker viewDA =  bottomSheetBehavior.O;
                // While the drag helper is still settling, the sheet posts another settle step.
                // Once settling ends, a sheet still marked settling is moved to its target state.
                if(viewDA!=null&&viewDA.continueSettling()) sheetCloser.continueSettlingToState(sheetCloser.targetState);
                else if(bottomSheetBehavior.getState()==BottomSheetBehavior.STATE_SETTLING) bottomSheetBehavior.setState(sheetCloser.targetState);
                break;
            case 3:
                ResultHolder renderUIR =(ResultHolder) target;
                // A result is delivered only when one exists and the holder is started, resumed
                // and visible. Otherwise the result stays where it is.
                if(renderUIR.result!=null && renderUIR.started && renderUIR.resumed && renderUIR.visible) renderUIR.deliver();
                break;
            case 4:
                ((CardSliderLayoutManager)target).S0();
                break;
            case 5:
                RefreshTask refreshTask = (RefreshTask)target;
                // A location fetch runs now and the task repeats every 15000 ms by posting itself
                // to the same handler.
                refreshTask.common.fetchLocation(refreshTask.requestQueue,new LocationCallbackImpl(refreshTask));
                refreshTask.handler.postDelayed(this,15000);
                break;
            case 6:
                FragmentHelper fragmentHelper = (FragmentHelper)target;
                try {
                    // Only the two known messages below are swallowed: a back action after state
                    // was saved, and a host with no handler. Any other exception is thrown again.
                    FragmentHelper.performBack(fragmentHelper);
                } catch (IllegalStateException e) {
                    if(!TextUtils.equals(e.getMessage(),"Can not perform this action after onSaveInstanceState")) throw e;
                } catch(NullPointerException e) {
                    if(!TextUtils.equals(e.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) throw e;
                }
                break;
            case 7:
                AddRecordDialog aedDetailDialog = (AddRecordDialog) target;
                JSONObject object = new JSONObject();
                try {
                    object.put("AccId", "ACCOUNT_ID_PLACEHOLDER");
                    object.put("Pwd", "PASSWORD_PLACEHOLDER");
                    // The three coordinate and distance strings are read from the dialog's fields,
                    // and the central meridian is fixed at 121 for TWD97 TM2.
                    object.put("TWD97TM2X", (String) aedDetailDialog.removeButton);
                    object.put("TWD97TM2Y", (String) aedDetailDialog.leftButton);
                    object.put("Dist", (String) aedDetailDialog.rightButton);
                    object.put("CentralMeridian", "121");
                } catch(Exception ignored) {}
                try {
                    // The reply string is available as soon as postJson returns. If it throws, no
                    // UI callback runs.
                    String string = AppSettingsUtil.postJson("https://chemicloud.moenv.gov.tw/WSComReport/api/ComReportRequest/ComReportTWD97TM2",object.toString());
                    ((Activity)aedDetailDialog.client).runOnUiThread(new TaskRunner2(this,string,9,false));
                } catch(Exception ignored) {}
                break;
            case 8:
                SheetFragment sheetFragment = (SheetFragment)target;
                // Forwards the sheet's own dialog to its dismiss listener.
                sheetFragment.dismissListener.onDismiss(sheetFragment.dialog);
                break;
            case 9:
                TintedDrawable tintedDrawable = (TintedDrawable)target;
                // The drawable's state is updated before invalidateSelf so that the redraw uses
                // it.
                tintedDrawable.updateState(true);
                tintedDrawable.invalidateSelf();
                break;
            case 10:
                ListView2 listView2 = (ListView2) target;
                // The pending hover runnable is cleared before the state refresh, so a new one can
                // be scheduled.
                listView2.hoverRunnable =null;
                listView2.drawableStateChanged();
                break;
            case 11:
                ValueAnimHolder valueAnimHolder = (ValueAnimHolder) target;
                ValueAnimator valueAnimator = valueAnimHolder.animator;
                switch(valueAnimHolder.animationState){
                    // State 1 cancels the running animation and then falls through to state 2.
                    // Both animate from the current value down to 0 over 500 ms and mark the state
                    // as 3. Any other state does nothing.
                    case 1:
                        valueAnimator.cancel();
                    case 2:
                        valueAnimHolder.animationState =3;
                        valueAnimator.setFloatValues((float)valueAnimator.getAnimatedValue(),0.0F);
                        valueAnimator.setDuration(500);
                        valueAnimator.start();
                        break;
                    default:
                        break;
                }
                break;
            case 12:
                FireInfoActivity fireInfoActivity = (FireInfoActivity)target;
                // Fetches again for the fire info screen, and MultiCallback3 type 16 gets this
                // runnable.
                fireInfoActivity.appContext.fetchLocation(fireInfoActivity.requestQueue,new MultiCallback3(16,this));
                break;
            case 13:
                FireReportActivity fireReportActivity = (FireReportActivity) target;
                int reportMode = FireReportActivity.ZERO;
                HashMap map=new HashMap<>();
                // The request body carries the case number under "cs-no" and the user name under
                // "luser". The same map goes to MultiTaskHolder type 14 with the reply.
                map.put("cs-no", fireReportActivity.caseNumber);
                map.put("luser", fireReportActivity.userName);
                fireReportActivity.sendRequest(map,0,new MultiTaskHolder(fireReportActivity,map,14,false));
                break;
            case 14:
                ResultPoster actReportPoster = (ResultPoster)target;
                // Passes the poster's current result to its consumer on this thread.
                actReportPoster.target.accept(actReportPoster.currentResult());
                break;
            case 15:
                HostFragment fragment2 = (HostFragment) target;
                // The fragment's state is checked only when a state object is present.
                if(fragment2.state!=null) fragment2.ensureState();
                break;
            case 16:
                final androidx.fragment.app.FragmentManager dispatcher = (androidx.fragment.app.FragmentManager)target;
                // Runs every queued fragment transaction of this manager right away.
                dispatcher.executePendingTransactions();
                break;
            case 17:
                ProgressHolder treadmillHolder = (ProgressHolder) target;
                // The flag is cleared before refresh so that a refresh can schedule the next run.
                treadmillHolder.scheduled =false;
                treadmillHolder.refresh();
                break;
            case 18:
                TogglePanel resultPoster =((GroupWatchHolder)((ButtonTouchListener)target).owner).callback;
                // Closes the row's circular menu while it is shown.
                if(resultPoster.visible) resultPoster.hide(true);
                break;
            case 19:
                // A logout confirmation that cannot be cancelled. OK goes to DialogClickHandler2
                // type 12 and Cancel to DialogClickAction 28.
                AlertDialog.Builder builder4 = new AlertDialog.Builder(((OrgActionClickListener) target).activity);
                builder4.setTitle("注意");
                builder4.setMessage("確定登出？");
                builder4.setIcon(android.R.drawable.ic_dialog_info);
                builder4.setCancelable(false);
                builder4.setPositiveButton("確定", new DialogClickHandler2(12,this));
                builder4.setNegativeButton("取消", new DialogClickAction(28));
                builder4.show();
                break;
            case 20:
                // Tells the user that the installed version is already the latest.
                Toast.makeText(((LocationCheckTask2)target).organization, "目前已最新版", Toast.LENGTH_SHORT).show();
                break;
            case 21:
                Dialog dialog = new ConfirmDialog(((MainActionClickListener) target).activity,"登出", "確定登出？", new MultiTaskCallback(26,this),1);
                // The transparent window background lets the ConfirmDialog's own layout set the
                // visible shape.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
                break;
            case 22:
                Toast.makeText(((LocationCheckTask) target).activity, "目前已最新版", Toast.LENGTH_SHORT).show();
                break;
            case 23:
                HAN02010101new han02010101 = ((BackgroundTask)target).activity;
                try {
                    // The first cached entry becomes the selection only when the list exists and
                    // is not empty. Any exception, such as a failed cast to MapItemsHolder, leaves
                    // the old selection.
                    if (han02010101.cachedList != null && han02010101.cachedList.size() != 0)
                        han02010101.selectedItem = (MapItemsHolder) han02010101.cachedList.get(0);
                } catch(Exception ignored) {}
                break;
            case 24:
                View view = (View)target;
                // Tells the user that case functions cannot start when the case has expired or
                // none is selected.
                Toast.makeText(view.getContext(),"抱歉!案件已過期或未選取案件時，無法啟動案件相關功能", Toast.LENGTH_SHORT).show();
                break;
            case 25:
                MultiTaskHolder taskHolder;
                IFO02010101new iFO02010101 = ((FireMapHolder)target).parent.activity;
                // Nothing is drawn while the marker is locked or before the map exists. Otherwise
                // every marker is cleared and one marker is placed at the activity's latitude and
                // longitude.
                if(!iFO02010101.markerLocked && (taskHolder = iFO02010101.map)!=null) {
                    taskHolder.clear();
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.b = new LatLng(iFO02010101.latitude,iFO02010101.longitude);
                    // A status of "N" in any case picks the mpp1 icon, and any other status picks
                    // app0103031.
                    if(iFO02010101.caseInfo.status.equalsIgnoreCase("N")) markerOptions.p=qq1.fromResource(R.drawable.mpp1);
                    else markerOptions.p=qq1.fromResource(R.drawable.app0103031);
                    iFO02010101.map.addMarker(markerOptions);
                }
                break;
            case 26:
                // Warns that navigation needs a map app to be installed. The download button goes
                // to DialogClickHandler2 type 22, and the dialog cannot be cancelled.
                AlertDialog.Builder builder5 = new AlertDialog.Builder(((MapButtonClickListener) target).activity);
                builder5.setTitle("警告");
                builder5.setMessage("請前往Play商店下載Google Map，才可執行自動導航");
                builder5.setIcon(android.R.drawable.ic_dialog_info);
                builder5.setCancelable(false);
                builder5.setPositiveButton("前往下載", new DialogClickHandler2(22,this));
                builder5.setNegativeButton("取消", new DialogClickAction(9));
                builder5.show();
                break;
            case 27:
                ActionCommand actionCommand = (ActionCommand)((MultiCallback)target).target;
                String caseNo = actionCommand.caseNo;
                i91 requestQueue = actionCommand.requestQueue;
                String unitCode = actionCommand.unitCode;
                String userName = actionCommand.userName;
                Context context = actionCommand.anchorView.getContext();
                COM02010101 common = actionCommand.common;
                // The command callback gets the queue, context, common object and case, unit and
                // user values collected above, for use after the fetch.
                common.fetchLocation(requestQueue, new CommandRequestCallback(requestQueue, context, common, caseNo, unitCode, userName));
                break;
            case 28:
                DragController dragController = (DragController)target;
                // Auto-scrolls the list while a dragged item is held past its edges, and does
                // nothing when no item is selected.
                if(dragController.selected!=null) {
                    long now = System.currentTimeMillis();
                    // Time since auto-scroll began, or 0 on its first frame.
                    // interpolateOutOfBoundsScroll uses it to speed the scroll up the longer the
                    // drag stays past the edge.
                    long delta2 = dragController.dragScrollStartTime != Long.MIN_VALUE ? now - dragController.dragScrollStartTime : 0L;
                    androidx.recyclerview.widget.RecyclerView.LayoutManager lm = dragController.recyclerView.getLayoutManager();
                    if (dragController.tmpRect == null) dragController.tmpRect = new Rect();
                    lm.calculateItemDecorationsForChild(dragController.selected.itemView, dragController.tmpRect);
                    int scrollDiffX = 0;
                    int scrollDiffY = 0;
                    if (lm.canScrollHorizontally()) {
                        int overScrollX = (int) (dragController.selectedStartX + dragController.dX);
                        scrollDiffX = overScrollX - dragController.tmpRect.left - dragController.recyclerView.getPaddingLeft();
                        // A negative overshoot past the left edge is kept as it is. Dragging right
                        // uses the overshoot past the right edge instead, and any other case gives
                        // no scroll.
                        if (dragController.dX < 0 && scrollDiffX < 0) ;
                        else if (dragController.dX > 0) {
                            scrollDiffX = overScrollX + dragController.selected.itemView.getWidth() + dragController.tmpRect.right - (dragController.recyclerView.getWidth() - dragController.recyclerView.getPaddingRight());
                            if (scrollDiffX <= 0) scrollDiffX = 0;
                        } else scrollDiffX = 0;
                    }
                    if (lm.canScrollVertically()) {
                        int overScrollY = (int) (dragController.selectedStartY + dragController.dY);
                        scrollDiffY = overScrollY - dragController.tmpRect.top - dragController.recyclerView.getPaddingTop();
                        if (dragController.dY < 0 && scrollDiffY < 0) ;
                        else if (dragController.dY > 0) {
                            // Example: start Y 900 plus dY 150 is 1050. With item height 100,
                            // bottom decoration 0 and list height 1100 with no padding,
                            // 1050+100+0-1100 gives 50 pixels of overshoot.
                            scrollDiffY = overScrollY + dragController.selected.itemView.getHeight() + dragController.tmpRect.bottom - (dragController.recyclerView.getHeight() - dragController.recyclerView.getPaddingBottom());
                            if (scrollDiffY <= 0) scrollDiffY = 0;
                        } else scrollDiffY = 0;
                    }
                    if (scrollDiffX != 0) {
                        int itemWidth = dragController.selected.itemView.getWidth();
                        dragController.recyclerView.getWidth();
                        scrollDiffX = dragController.callback.interpolateOutOfBoundsScroll(dragController.recyclerView, itemWidth, scrollDiffX, delta2);
                    }
                    if (scrollDiffY != 0) {
                        int itemHeight = dragController.selected.itemView.getHeight();
                        dragController.recyclerView.getHeight();
                        scrollDiffY = dragController.callback.interpolateOutOfBoundsScroll(dragController.recyclerView, itemHeight, scrollDiffY, delta2);
                    }
                    if (scrollDiffX != 0 || scrollDiffY != 0) {
                        // The start time is recorded only on the first scrolling frame, so delta2
                        // keeps growing while scrolling goes on.
                        if (dragController.dragScrollStartTime == Long.MIN_VALUE) dragController.dragScrollStartTime = now;
                        dragController.recyclerView.scrollBy(scrollDiffX, scrollDiffY);
                        BaseViewHolder vh = dragController.selected;
                        // After scrolling, the held item may now sit over another position, so a
                        // swap is checked.
                        if (vh != null) dragController.moveIfNecessary(vh);
                        // The pending scroll runnable is removed before this one is posted for the
                        // next frame.
                        dragController.recyclerView.removeCallbacks(dragController.scrollRunnable);
                        WeakHashMap animators = n63.viewMap;
                        dragController.recyclerView.postOnAnimation(this);
                    } else dragController.dragScrollStartTime = Long.MIN_VALUE;
                }
                break;
            default:
                ((LGI02030101)((ChoiceListener) ((ActionDispatcher2)target).listener).host).listAdapter.notifyDataSetChanged();
        }
    }
}
