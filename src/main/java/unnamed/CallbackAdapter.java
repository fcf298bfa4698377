/*
 * Routes the callbacks of many listener interfaces through one class. The constructor stores a
 * mode and a source object, and each callback casts source to the type it expects. The callback
 * then works on the activity reached from source: it shows toasts, updates banner views, rebuilds
 * lists or posts follow-up requests. The callbacks onListLoaded, onGroupLoaded, onError,
 * onSuccess2 and onResponse switch on mode, while the others always assume one source type.
 * Because no cast is checked, a mode paired with the wrong source type throws ClassCastException
 * when the callback fires.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.COM02010101;
import com.meltedor.appofficer63.HAN02010101_otherorg;
import com.meltedor.appofficer63.HAN02010101new;
import com.meltedor.appofficer63.station.BrigadeGroupingActivity;
import com.meltedor.appofficer63.station.GroupWatchActivity;
import com.meltedor.service.serviceReturnData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

/**
 * Callback adapter bridging several listener interfaces;
 * {@code mode} selects the behaviour and {@code source} holds the owner.
 */
public final class CallbackAdapter implements InfoListener, StringCallback2, ValueListener, ErrorListener, ProgressListener, SixStringListener, PositionListener, ListCallback2, MarkerCallback, SuccessCallback, LoadListener, CheckListCallback, ReportListener2, ItemSelectListener {
    /**
     * Picks the branch in the switching callbacks. Each case casts source without a check, so the
     * value must match the type of source the caller passed.
     */
    public final int mode;
    /**
     * The owner object; its runtime type depends on mode. For example, mode 12 expects an
     * OrgCaseCallback and mode 13 a RequestDispatcher2.
     */
    public final Object source;

    public CallbackAdapter(int i, Object obj) {
        this.mode = i;
        this.source = obj;
    }
    private void noop() {}

    private void noopWithMessage(String message) {}

    /**
     * Posts a RequestTask built from the four strings plus the activity's titleText on the shared
     * appSession. The title is read when this callback fires, not when the task later runs.
     */
    @Override
    public void onInfoReceived(String str, String str2, String str3, String str4) {
        GroupWatchActivity activity = ((ClientSettings2) this.source).watchActivity;
        String title = activity.titleText;
        activity.appContext.post(GroupWatchActivity.appSession, new RequestTask(activity, str, str2, title, str3, str4, 7));
    }

    /**
     * Source must be a ChoiceListener whose value is a Context. Both coordinates go through
     * toString, so a null latitude or longitude throws NullPointerException.
     */
    @Override
    public void onLocationSelected(CaseItem caseItem) {
        Checks2.openNavigation((Context) ((ChoiceListener) this.source).value, caseItem.latitude.toString(), caseItem.longitude.toString());
    }

    /**
     * With z true, clears the handler and posts popupHelper. With z false, clears the handler and
     * resets the dispatch button to the btn_mainpage drawable. In both cases nothing happens when
     * popupHelper is null.
     */
    public void setNavigating(boolean z) {
        HAN02010101new activity = (HAN02010101new) ((ScreenTimerTask) this.source).target;
        if (z) {
            if (activity.popupHelper != null) {
                // Passing null removes every queued callback and message on this handler, not only
                // an earlier popupHelper, so at most one fresh copy of it is queued.
                activity.handler.removeCallbacksAndMessages(null);
                activity.handler.post(activity.popupHelper);
                return;
            }
            return;
        }
        if (activity.popupHelper == null) {
            return;
        }
        activity.handler.removeCallbacksAndMessages(null);
        ((Button) activity.buttonPanel.dispatchButton).setBackground(activity.getResources().getDrawable(R.drawable.btn_mainpage, null));
    }

    /**
     * Shows the emergency alert with an empty message when the ChoiceListener's list has items,
     * and dismisses the alert when the list is empty. This is the same rule as the default case of
     * onResponse with an empty string.
     */
    @Override
    public void onEmpty() {
        ChoiceListener choiceListener = (ChoiceListener) this.source;
        AlertBuilder alertBuilder = (AlertBuilder) choiceListener.config;
        ArrayList arrayList = (ArrayList) choiceListener.value;
        if (arrayList.size() > 0) {
            HAN02010101new.showEmergencyAlert((HAN02010101new) choiceListener.target, arrayList, "", alertBuilder);
        } else {
            alertBuilder.dismiss();
        }
    }

    /**
     * Mode 6 updates the watch banner, mode 12 rebuilds the other-organisation case list, and any
     * other mode treats source as a MultiTaskCallback whose target is a ListCallbackState.
     */
    @Override
    public void onListLoaded(ArrayList arrayList) {
        int i = this.mode;
        Object obj = this.source;
        switch (i) {
            case 6:
                // For a non-empty list, the label gets its fixed text followed by the count, so 3
                // records end in (3):, and both views turn opaque red (-65536 is 0xFFFF0000). For
                // an empty list, both views turn opaque black (-16777216 is 0xFF000000) and the
                // flag gets a fixed placeholder text.
                if (arrayList.size() > 0) {
                    ((WatchEventHandler) obj).watchActivity.bannerLabel.setText("\u7121\u7dda\u96fb\u6c42\u6551(" + arrayList.size() + "):");
                    ((WatchEventHandler) obj).watchActivity.bannerLabel.setTextColor(-65536);
                    TextView textView = ((WatchEventHandler) obj).watchActivity.bannerFlag;
                    StringBuilder sb = new StringBuilder();
                    // Shows "label(code) text" of the first record
                    TextUtil.appendAndShow(sb,
                            ((RadioItem) JsonUtils.appendAndGet(sb, ((RadioItem) JsonUtils.appendAndGet(sb, ((RadioItem) arrayList.get(0)).title, "(", arrayList, 0)).code, ") ",
                                    arrayList, 0)).message, textView);
                    ((WatchEventHandler) obj).watchActivity.bannerFlag.setTextColor(-65536);
                    return;
                }
                ((WatchEventHandler) obj).watchActivity.bannerFlag.setTextColor(-16777216);
                ((WatchEventHandler) obj).watchActivity.bannerLabel.setTextColor(-16777216);
                ((WatchEventHandler) obj).watchActivity.bannerLabel.setText("\u7121\u7dda\u96fb\u6c42\u6551:");
                ((WatchEventHandler) obj).watchActivity.bannerFlag.setText("\u7121");
                return;
            // DelayedActivityTask 1 is posted to the UI thread on every load. An empty list also
            // posts task 2, and caseRecords is replaced by the new list in both branches.
            case 12:
                arrayList.size();
                ((OrgCaseCallback) obj).activity.runOnUiThread(new DelayedActivityTask(((OrgCaseCallback) obj).activity, 1));
                // Param 40 gets the current compact timestamp only when records arrived.
                if (arrayList.size() > 0) {
                    ((OrgCaseCallback) obj).activity.app.setParam(40, MultiRoleHolder.currentTimestampCompact());
                    // Saves the first visible row so that setSelection after the adapter swap
                    // restores the scroll position instead of jumping to the top.
                    int firstVisiblePosition = ((OrgCaseCallback) obj).activity.caseRecordList.getFirstVisiblePosition();
                    HAN02010101_otherorg hAN02010101_otherorg = ((OrgCaseCallback) obj).activity;
                    hAN02010101_otherorg.m_discrainfoAdapter = new CaseAdapter(hAN02010101_otherorg, hAN02010101_otherorg.getApplicationContext(), arrayList);
                    ((OrgCaseCallback) obj).activity.caseRecordList.setAdapter(((OrgCaseCallback) obj).activity.m_discrainfoAdapter);
                    ((OrgCaseCallback) obj).activity.caseRecordList.setSelection(firstVisiblePosition);
                    ((OrgCaseCallback) obj).activity.caseRecordList.setOnItemClickListener(((OrgCaseCallback) obj).activity.serviceReceiver);
                } else {
                    ((OrgCaseCallback) obj).activity.runOnUiThread(new DelayedActivityTask(((OrgCaseCallback) obj).activity, 2));
                }
                ((OrgCaseCallback) obj).activity.caseRecords = arrayList;
                return;
            // When the activity's trueFlag is set, the list goes to a MergeTask posted on
            // taskRunner instead of being applied now. Otherwise applyCaseList shows it at once.
            default:
                if (((ListCallbackState) ((MultiTaskCallback) obj).target).activity.trueFlag) {
                    ((ListCallbackState) ((MultiTaskCallback) obj).target).activity.appContext.post(HAN02010101new.taskRunner, new MergeTask(this, arrayList, 25, false));
                    return;
                } else {
                    HAN02010101new.applyCaseList(((ListCallbackState) ((MultiTaskCallback) obj).target).activity, arrayList);
                    return;
                }
        }
    }

    /**
     * The marker is not read. Navigation always uses the coordinates held in the navigate_lat and
     * navigate_lon string resources.
     */
    @Override
    public void onUpdate(MapMarker marker) {
        Context context = ((MapCallbacks) this.source).activity;
        Checks2.openNavigation(context, context.getResources().getString(R.string.navigate_lat), context.getResources().getString(R.string.navigate_lon));
    }

    /**
     * requestWithdraw(s1, s2, s5) runs in both branches. The ActionDispatcher follow-up is posted
     * only when both s3 and s4 are non-empty.
     */
    @Override
    public void onValues(String s, String s1, String s2, String s3, String s4, String s5) {
        GroupDialogClickListener groupDialogClickListener = (GroupDialogClickListener) this.source;
        GroupWatchAdapter groupWatchAdapter = groupDialogClickListener.state;
        // A null s3 or s4 counts as non-empty here, because "".equals(null) is false, and so it
        // still leads to the follow-up post.
        if ("".equals(s3) || "".equals(s4)) {
            groupWatchAdapter.activity.requestWithdraw(s1, s2, s5);
        } else {
            groupWatchAdapter.activity.requestWithdraw(s1, s2, s5);
            groupWatchAdapter.communicator.post(GroupWatchActivity.appSession, new ActionDispatcher(groupWatchAdapter, s, s1, s3, s4, 9));
        }
    }

    /**
     * Modes 3, 4 and 5 apply placeRecord to the watch screen and show a short toast. Mode 3
     * applies before the toast and mode 4 after it. Any other mode treats source as an
     * ActionDispatcher whose slot5 host is a BrigadeGroupingActivity.
     */
    @Override
    public void onGroupLoaded(CommandInfo placeRecord) {
        int i = this.mode;
        Object obj = this.source;
        switch (i) {
            case 3:
                ((EnterRequest) obj).watch.applyCaseInfo(placeRecord);
                Toast.makeText(((EnterRequest) obj).watch.activity, "\u8b8a\u66f4\u5c0f\u7d44\u5e36\u968a\u5b98", 0).show();
                return;
            case 4:
                Toast.makeText(((WatchEventHandler) obj).watchActivity.activity, "\u555f\u52d5\u5927\u968a\u5206\u7fa4\u529f\u80fd\u6210\u529f", 0).show();
                ((WatchEventHandler) obj).watchActivity.applyCaseInfo(placeRecord);
                return;
            // firstLoad is set before applyCaseInfo, so that call already sees it as true.
            case 5:
                ((EnterRequest) obj).watch.firstLoad = true;
                // groupCode must be non-null. The value new_cp picks the first fixed toast text,
                // and anything else picks the second.
                if (((EnterRequest) obj).groupCode.equals("new_cp")) {
                    Toast.makeText(((EnterRequest) obj).watch.activity, "\u65b0\u589e\u7ba1\u5236\u9ede", 0).show();
                } else {
                    Toast.makeText(((EnterRequest) obj).watch.activity, "\u66f4\u65b0\u6210\u529f", 0).show();
                }
                ((EnterRequest) obj).watch.applyCaseInfo(placeRecord);
                return;
            default:
                ((BrigadeGroupingActivity) ((GroupWatchAdapter3) ((ActionDispatcher) obj).slot5).host).bindCaseInfo(placeRecord);
                return;
        }
    }

    /**
     * Most modes show str in a short toast on the activity reached from source. Modes 1, 6, 13, 15
     * and 24 react differently, and mode 12 logs out before its toast. A mode with no case falls
     * through to the HospitalListAdapter toast.
     */
    @Override
    public void onError(String str) {
        switch (this.mode) {
            // Posts the same StationActionCallback, with type 2, that onSuccess2 posts for mode 1,
            // so failure and success lead to the same follow-up.
            case 1:
                StationActionCallback stationActionCallback = (StationActionCallback) this.source;
                stationActionCallback.activity.appContext.post(GroupWatchActivity.appSession, new StationActionCallback(stationActionCallback.activity, stationActionCallback.memberNo, stationActionCallback.position, 2));
                return;
            case 3:
                Toast.makeText(((EnterRequest) this.source).watch.activity, str, 0).show();
                return;
            case 4:
                Toast.makeText(((WatchEventHandler) this.source).watchActivity.activity, str, 0).show();
                return;
            case 5:
                Toast.makeText(((EnterRequest) this.source).watch.activity, str, 0).show();
                return;
            // Only the flag is reset, to the placeholder text in black. bannerLabel keeps whatever
            // onListLoaded last set.
            case 6:
                ((WatchEventHandler) this.source).watchActivity.bannerFlag.setText("\u7121");
                ((WatchEventHandler) this.source).watchActivity.bannerFlag.setTextColor(-16777216);
                return;
            case 7:
                GroupWatchActivity groupWatchActivity = ((WatchResultCallback) this.source).watchActivity;
                Toast.makeText(groupWatchActivity.activity, str, 0).show();
                return;
            case 11:
                Toast.makeText(((GroupWatchAdapter3) ((ActionDispatcher) this.source).slot5).context, str, 0).show();
                return;
            case 12:
                // logout runs first, and the same activity then serves as the toast context.
                HAN02010101_otherorg hAN02010101_otherorg = ((OrgCaseCallback) this.source).activity;
                hAN02010101_otherorg.logout("E04");
                Toast.makeText(hAN02010101_otherorg, str, 0).show();
                return;
            // pendingRefresh becomes false here and true in onSuccess2 for the same mode.
            case 13:
                ((RequestDispatcher2) this.source).activity.pendingRefresh = false;
                return;
            // Mode 15 errors end here without any feedback.
            case 15:
                return;
            case 17:
                Toast.makeText((HAN02010101new) ((DispatchReceiver) ((ChoiceListener) this.source).target).owner, str, 0).show();
                return;
            case 18:
                UiUtils.showToast(((ReplyCallback) this.source).activity, str, 0);
                return;
            case 19:
                Toast.makeText(((ReportSubmitter2) this.source).activity, str, 0).show();
                return;
            case 20:
                Toast.makeText(((RequestDispatcher2) this.source).activity, str, 0).show();
                return;
            // Uses a long toast (duration 1) that puts a fixed prefix directly before str.
            case 23:
                Toast.makeText((HAN02010101new) ((ActionDispatcher) this.source).slot5, "[\u56de\u5230\u73fe\u5834]\u56de\u5831\u5931\u6557" + str, 1).show();
                return;
            // ColorDrawable(0) gives the dialog window a fully transparent background.
            // setReportFailure gets a fixed heading with str as its second argument.
            case 24:
                PopupDialog popupDialog = new PopupDialog(((ReplyCallback) ((ClickAction) this.source).activity).activity, "\u4eba\u8eca\u72c0\u614b\u56de\u5831", "\u56de\u5831");
                popupDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                popupDialog.setReportFailure("\u4eba\u8eca\u56de\u5831\u6642\u9593\u4fee\u6539\u5931\u6557", str);
                popupDialog.show();
                return;
            default:
                Toast.makeText(((HospitalListAdapter) this.source).fallbackContext, str, 0).show();
                return;
        }
    }

    /**
     * The success side of onError, with the same source types for modes 1, 7, 13, 18, 19, 20 and
     * 23. Any other mode falls through to the HospitalListAdapter toast.
     */
    @Override
    public void onSuccess2() {
        switch (this.mode) {
            case 1:
                StationActionCallback stationActionCallback = (StationActionCallback) this.source;
                stationActionCallback.activity.appContext.post(GroupWatchActivity.appSession, new StationActionCallback(stationActionCallback.activity, stationActionCallback.memberNo, stationActionCallback.position, 2));
                return;
            // Shows the toast first and then calls reloadCaseData, so the screen refreshes after
            // every successful rename.
            case 7:
                GroupWatchActivity groupWatchActivity = ((WatchResultCallback) this.source).watchActivity;
                Toast.makeText(groupWatchActivity.activity, "\u8b8a\u66f4\u7ba1\u5236\u9ede\u540d\u7a31\u6210\u529f", 0).show();
                groupWatchActivity.reloadCaseData();
                return;
            case 13:
                ((RequestDispatcher2) this.source).activity.pendingRefresh = true;
                return;
            // Writes params 14, 6 and 7 (the text car, the token and the employee id) before the
            // restart. serviceReturnData is stopped only if it is running. finish followed by
            // startActivity with the same intent then relaunches the screen.
            case 18:
                ReplyCallback replyCallback = (ReplyCallback) this.source;
                replyCallback.activity.appContext.setParam(14, "car");
                HAN02010101new hAN02010101new = replyCallback.activity;
                hAN02010101new.appContext.setParam(6, replyCallback.token);
                HAN02010101new hAN02010101new2 = replyCallback.activity;
                hAN02010101new2.appContext.setParam(7, replyCallback.employeeId);
                if (replyCallback.activity.isServiceRunning()) {
                    ((ReplyCallback) this.source).activity.stopService(new Intent(((ReplyCallback) this.source).activity, serviceReturnData.class));
                }
                ((ReplyCallback) this.source).activity.finish();
                ((ReplyCallback) this.source).activity.startActivity(((ReplyCallback) this.source).activity.getIntent());
                return;
            case 19:
                // If parentName contains the character 1, the first of two fixed texts goes into
                // the toast; otherwise the second does. parentName must be non-null.
                String str = ((ReportSubmitter2) this.source).parentName.contains("1") ? "\u4ecd\u5230\u73fe\u5834" : "\u8fd4\u968a";
                Toast.makeText(((ReportSubmitter2) this.source).activity, "\u53d6\u6d88\u6d3e\u9063\u56de\u5831-" + str + "\u6210\u529f", 0).show();
                return;
            // Success in mode 20 is silent; only its failures show a toast.
            case 20:
                return;
            case 23:
                Toast.makeText((HAN02010101new) ((ActionDispatcher) this.source).slot5, "[\u56de\u5230\u73fe\u5834]\u56de\u5831\u6210\u529f", 1).show();
                return;
            default:
                Toast.makeText(((HospitalListAdapter) this.source).fallbackContext, "\u76ee\u6a19\u91ab\u9662\u8a2d\u5b9a\u6210\u529f", 0).show();
                return;
        }
    }

    // COM02010101.fetchLocation hands its text over here, as ResponseDispatcher2 does directly.
    @Override
    public void onResult(String str) {
        onResponse(str);
    }

    /**
     * Mode 15 merges parsed cases into the existing list, and mode 21 stores the raw text. Modes
     * 22 and 26 start another request whose reply comes back to this adapter through a
     * CallbackRouter. Any other mode shows or dismisses the emergency alert.
     */
    public void onResponse(String str) {
        switch (this.mode) {
            case 15:
                // A response of 100 characters or fewer skips parsing and re-applies the primary
                // list unchanged. A longer one is parsed, and a parse or IO exception is logged
                // with nothing applied.
                if (str.length() > 100) {
                    try {
                        // Besides the items, the parser yields a flag that overwrites the
                        // activity's trueFlag. onListLoaded's default case reads that flag on the
                        // next load.
                        ItemList parsed = ResponseParser.parse(str, ((ListCallbackState) ((CallbackRouter) ((MultiTaskCallback) ((MergeTask) this.source).secondary).target).target).activity.appContext);
                        ArrayList arrayList = parsed.items;
                        ((ListCallbackState) ((CallbackRouter) ((MultiTaskCallback) ((MergeTask) this.source).secondary).target).target).activity.trueFlag = parsed.flag;
                        // Collects the caseNo of every primary entry, skipping nulls, so a parsed
                        // entry whose caseNo is already present is dropped. For example, primary
                        // A,B and parsed B,C give A,B,C. A parsed entry with a null caseNo is
                        // always appended, since the set never holds null.
                        HashSet hashSet = new HashSet();
                        Iterator it = ((ArrayList) ((MergeTask) this.source).primary).iterator();
                        while (it.hasNext()) {
                            CaseInfo caseInfo = (CaseInfo) it.next();
                            if (caseInfo.caseNo != null) {
                                hashSet.add(caseInfo.caseNo);
                            }
                        }
                        Iterator it2 = arrayList.iterator();
                        while (it2.hasNext()) {
                            CaseInfo caseInfo2 = (CaseInfo) it2.next();
                            // The primary list is changed in place, so the list applied below is
                            // the same object the MergeTask holds.
                            if (!hashSet.contains(caseInfo2.caseNo)) {
                                ((ArrayList) ((MergeTask) this.source).primary).add(caseInfo2);
                            }
                        }
                        HAN02010101new.applyCaseList(((ListCallbackState) ((CallbackRouter) ((MultiTaskCallback) ((MergeTask) this.source).secondary).target).target).activity, (ArrayList) ((MergeTask) this.source).primary);
                        return;
                    } catch (ParserConfigurationException e) {
                        Log2.log(e);
                        return;
                    } catch (SAXException e2) {
                        Log2.log(e2);
                        return;
                    } catch (IOException e3) {
                        Log2.log(e3);
                        return;
                    }
                }
                HAN02010101new.applyCaseList(((ListCallbackState) ((CallbackRouter) ((MultiTaskCallback) ((MergeTask) this.source).secondary).target).target).activity, (ArrayList) ((MergeTask) this.source).primary);
                return;
            case 21:
                ((RequestDispatcher2) this.source).activity.appContext.setParam(0x56, str);
                return;
            // Builds ServiceRequest type 9 from the current dispatch target kind, param 3 and str.
            // Its safety-check reply is routed back through a CallbackRouter that wraps this
            // adapter.
            case 22:
                HAN02010101new hAN02010101new = (HAN02010101new) ((ItemClickHandler) this.source).action;
                ServiceRequest serviceRequest = new ServiceRequest(9, hAN02010101new.getApplicationContext(), hAN02010101new.dispatchState.target.kind, hAN02010101new.appContext.getParam(3), str);
                serviceRequest.enqueueSafetyCheck(HAN02010101new.taskRunner, new CallbackRouter(25, this));
                return;
            // Passes str as the last argument of a StationRequest. The leaders reply is routed
            // through a CallbackRouter that wraps this adapter.
            case 26:
                new StationRequest(17, ((HAN02010101new) ((ClickAction) this.source).activity).getApplicationContext(), "20241129143846009", str).enqueueLeaders(HAN02010101new.taskRunner, new CallbackRouter(29, this));
                return;
            // The alert is shown if either str or the list is non-empty and dismissed only when
            // both are empty. For example, an empty str with 2 list items still shows the alert,
            // with an empty message.
            default:
                ChoiceListener choiceListener = (ChoiceListener) this.source;
                AlertBuilder alertBuilder = (AlertBuilder) choiceListener.config;
                ArrayList arrayList2 = (ArrayList) choiceListener.value;
                if (str.length() > 0 || arrayList2.size() > 0) {
                    HAN02010101new.showEmergencyAlert((HAN02010101new) choiceListener.target, arrayList2, str, alertBuilder);
                    return;
                } else {
                    alertBuilder.dismiss();
                    return;
                }
        }
    }

    /**
     * Source must be a ClickAction whose activity is a ReplyCallback. The status text, index and
     * state are passed on to updateStatusButtons.
     */
    @Override
    public void onUpdateStatus(String str, String str2, int i, CaseStatusState caseStatusState) {
        ((ReplyCallback) ((ClickAction) this.source).activity).activity.updateStatusButtons(str, i, caseStatusState);
    }

    /**
     * The owner's clickListener must be a COM02010101, or the cast throws. The five strings travel
     * as a RequestTask of type 8.
     */
    @Override
    public void onSubmit(String str, String str2, String str3, String str4, String str5) {
        GroupWatchAdapter3 groupWatchAdapter3 = ((BrigadeDialogClickListener) this.source).owner;
        ((COM02010101) groupWatchAdapter3.clickListener).fetchLocation(GroupWatchAdapter3.imageLoader, new RequestTask(groupWatchAdapter3, str, str2, str3, str4, str5, 8));
    }
}
