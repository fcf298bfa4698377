/*
 * Routes many unrelated UI and network callbacks through one class, so a single object can be
 * handed to any of the listener interfaces it implements. Each instance carries a mode and a
 * target object. Every multi-mode method switches on the mode, casts the target to the type that
 * mode expects, and acts on it: it shows toasts and dialogs, refreshes map lists on the main
 * activity, starts activities or enqueues further requests. Methods that do not switch assume one
 * fixed target type. The mode and target passed at construction must agree, since each cast fails
 * at run time on a mismatched target.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Toast;

import com.zallalio.fire.dept.info_danplace.DanPlaceItem;
import com.zallalio.fire.dept.info_danplace.InfoDanPlaceModel;
import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.COM02010101;
import com.meltedor.appofficer63.HAN02010101_otherorg;
import com.meltedor.appofficer63.IFO02010101new;
import com.meltedor.appofficer63.IFO02020102;
import com.meltedor.appofficer63.LGI02010101;
import com.meltedor.appofficer63.station.BrigadeGroupingActivity;
import com.meltedor.appofficer63.station.GroupWatchActivity;

import java.io.IOException;
import java.util.ArrayList;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public final class DispatchCallback implements StatusListener, ActionHandlerB, ResultCallback, StringConsumer2, ResultCallback4, StringCallback2, LoadListener, Refreshable, UpdateListener, DataCallback, ReportListener2, LeaveCallback, CheckListCallback {
    /**
     * Picks the branch in every switch below, and with it the runtime type the target is cast to;
     * it is fixed for the life of the instance.
     */
    public final int mode;
    /**
     * Holds the object each callback acts on. Its type varies by mode, for example HospitalPicker
     * for mode 0 or CarStatusReport for mode 21.
     */
    public Object target;

    /**
     * Uses mode 27 and leaves the target null; toString is the only method with its own branch for
     * 27.
     */
    public DispatchCallback() {
        this.mode = 27;
    }

    private final void notifyStatus(String message) {
    }

    private final void notifyInfo(String message) {
    }

    private final void notifyWarning(String message) {
    }

    private final void notifyError(String message) {
    }

    private final void dismissPending() {
    }

    @Override
    public final void onError(String errorMessage) {
        // Modes 4, 18 and 20 and any unlisted mode swallow the error. Mode 8 breaks out after its
        // toast, which has the same effect as returning.
        switch (this.mode) {
            case 0: {
                // The Toast duration 0 is LENGTH_SHORT; the duration 1 used in modes 16 and 21 is
                // LENGTH_LONG.
                Toast.makeText(((HospitalPicker) this.target).getContext(), errorMessage, 0).show();
                return;
            }
            case 4: {
                break;
            }
            case 8: {
                Toast.makeText(((ResultCallback2) this.target).activity, errorMessage, 0).show();
                break;
            }
            case 11: {
                // The target is a ChoiceListener whose own target must be the IFO02010101new
                // activity; the dialog is owned by that activity.
                PopupDialog popupDialog = new PopupDialog((IFO02010101new) ((ChoiceListener) this.target).target, "人車狀態回報", "回報");
                // A ColorDrawable of colour 0 is fully transparent, so only the dialog's own
                // layout shows and not the default window frame.
                popupDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                popupDialog.setReportFailure("人車回報時間修改失敗", errorMessage);
                popupDialog.show();
                return;
            }
            case 12: {
                // This reaches the activity through two wrappers: the ChoiceListener target, then
                // the DispatchReceiver owner.
                Toast.makeText((IFO02010101new) ((DispatchReceiver) ((ChoiceListener) this.target).target).owner, errorMessage, 0).show();
                return;
            }
            case 13: {
                Toast.makeText(((ReportSender) this.target).service, errorMessage, 0).show();
                return;
            }
            case 14: {
                Toast.makeText(((VolunteerCancelReport) this.target).context, errorMessage, 0).show();
                return;
            }
            case 15: {
                Toast.makeText(((RequestCallback) this.target).activity, errorMessage, 0).show();
                return;
            }
            case 16: {
                Toast.makeText((IFO02010101new) ((ActionDispatcher) this.target).slot5, "[回到現場]回報失敗" + errorMessage, 1).show();
                return;
            }
            case 21: {
                CarStatusReport report = (CarStatusReport) this.target;
                PopupDialog popupDialog = new PopupDialog((Context) report.context, "人車狀態回報", "回報");
                popupDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                // Only status 7 and status 0 get a failure title. Any other code still shows the
                // dialog, but without setReportFailure being called.
                int statusCode = report.statusCode;
                if (statusCode == 7) {
                    popupDialog.setReportFailure("塞車", errorMessage);
                } else if (statusCode == 0) {
                    popupDialog.setReportFailure("可派遣", errorMessage);
                }
                popupDialog.show();
                return;
            }
            case 18:
            case 20: {
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public final void accept2(String value) {
        switch (this.mode) {
            case 4: {
                // The raw response is parsed first, and only the parsed result reaches the
                // activity.
                String result = StringUtils.parseResult(value);
                IFO02010101new.applyResult(((ResultCallback2) this.target).activity, result);
                return;
            }
            case 5: {
                // Deserialises the JSON body with Gson into an InfoDanPlaceModel, using a type
                // token built for that class.
                InfoDanPlaceModel infoDanPlaceModel = (InfoDanPlaceModel) new com.google.gson.a().b(value, new c23<>(InfoDanPlaceModel.class));
                IFO02010101new activity = ((MapInfoWindowHandler) this.target).activity;
                // The list is cleared first, so each response replaces the previous places and
                // does not add to them.
                activity.danPlaceItems.clear();
                // keeps at most 20 further places, skipping an item whose id repeats the previous one
                int added = 0;
                for (int i2 = 0; i2 < infoDanPlaceModel.getInfoDanPlaceList().size(); i2++) {
                    DanPlaceItem danPlaceItem = (DanPlaceItem) infoDanPlaceModel.getInfoDanPlaceList().get(i2);
                    // The first item (i2 == 0) is added without checks and does not count toward
                    // the 20, so the list can hold up to 21 places.
                    if (i2 > 0) {
                        DanPlaceItem previousItem = (DanPlaceItem) infoDanPlaceModel.getInfoDanPlaceList().get(i2 - 1);
                        if (previousItem.getPlaceId() != danPlaceItem.getPlaceId() && added < 20) {
                            activity.danPlaceItems.add(danPlaceItem);
                            added++;
                        }
                    } else {
                        activity.danPlaceItems.add(danPlaceItem);
                    }
                }
                ArrayList places = activity.danPlaceItems;
                // The list was just filled and is never null here, so markers are always drawn,
                // even for an empty list.
                if (places != null) {
                    activity.addDanPlaceMarkers(places);
                }
                ArrayList arrayList = new ArrayList<>();
                ArrayList placeList = activity.danPlaceItems;
                int size = placeList.size();
                int i3 = 0;
                while (i3 < size) {
                    Object element = placeList.get(i3);
                    i3++;
                    DanPlaceItem danPlaceItem3 = (DanPlaceItem) element;
                    ClickData clickData = new ClickData();
                    // Distances of 1000 or more are shown in kilometres and smaller ones in
                    // metres. For example, 1534.0 becomes "1.53公里" and 850.0 becomes "850.00公尺".
                    String unit = danPlaceItem3.getDistance() >= 1000.0d ? "公里" : "公尺";
                    double distance = danPlaceItem3.getDistance();
                    double shownDistance = danPlaceItem3.getDistance();
                    if (distance >= 1000.0d) {
                        shownDistance /= 1000.0d;
                    }
                    String formatted = String.format("%.2f", Double.valueOf(shownDistance));
                    clickData.placeId = danPlaceItem3.getPlaceId();
                    clickData.title = danPlaceItem3.getPlaceName() + "(" + formatted + unit + ") (定位)";
                    clickData.address = danPlaceItem3.getAddress();
                    clickData.coordX = danPlaceItem3.getCoordinateX();
                    clickData.coordY = danPlaceItem3.getCoordinateY();
                    // Type 2 marks these entries as place rows. The placeholder row below uses
                    // type -1 instead.
                    clickData.type = 2;
                    arrayList.add(clickData);
                }
                activity.noticeItems3.clear();
                activity.noticeItems3.addAll(arrayList);
                // The title count is taken before the placeholder is added, so an empty result
                // shows a count of 0 together with one placeholder row.
                activity.title3.setText("列管場所-消防安全設備(" + activity.noticeItems3.size() + ")");
                if (activity.noticeItems3.size() == 0) {
                    ClickData clickData2 = new ClickData();
                    clickData2.type = -1;
                    clickData2.title = "無列管場所-消防安全設備資訊";
                    activity.noticeItems3.add(clickData2);
                }
                activity.adapter3.refresh();
                return;
            }
            case 21: {
                CarStatusReport report = (CarStatusReport) this.target;
                StatusButtonViews views = (StatusButtonViews) report.views;
                ReportResultListener listener = (ReportResultListener) report.listener;
                Context context = (Context) report.context;
                int statusCode = report.statusCode;
                // Status 99 reports completion with true and skips all parsing of the response.
                if (statusCode == 99) {
                    listener.onReportDone(true);
                } else if (value.contains("<IsSucess>False</IsSucess>")) {
                    try {
                        String message = StringUtils.parseErrorMessage(value);
                        Dialog dialog = new PopupDialog(context, "人車狀態回報", message);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        dialog.show();
                    } catch (ParserConfigurationException | SAXException | IOException ignored) {
                    }
                } else {
                    // On success, status 7 and status 0 each switch their own button to the
                    // selected drawable and show a toast before the listener is notified.
                    if (statusCode == 7) {
                        views.jamButton.setBackground(context.getDrawable(R.drawable.ckb10_1));
                        Toast.makeText(context, "[塞車]回報成功", 1).show();
                        listener.onReportDone(false);
                    } else if (statusCode == 0) {
                        views.setReadyButton.setBackground(context.getDrawable(R.drawable.ckb9_1));
                        Toast.makeText(context, "[可派遣]回報成功", 1).show();
                        listener.onReportDone(false);
                    }
                    if (statusCode == 99) {
                        listener.onReportDone(true);
                    } else {
                        listener.onReportDone(false);
                    }
                }
                return;
            }
            default: {
                LGI02010101 loginActivity = (LGI02010101) this.target;
                String appValue = (String) loginActivity.appInfo.data;
                // Both the account and the password must be non-empty before a request is built;
                // otherwise the user only gets a prompt toast.
                if (loginActivity.accountInput.getText().length() != 0 && loginActivity.passwordInput.getText().length() != 0) {
                    String mDeviceId = loginActivity.deviceId;
                    String mUsername = loginActivity.accountInput.getText().toString();
                    String mPassword = loginActivity.passwordInput.getText().toString();
                    LGI02010101 activity = loginActivity.activity;
                    LoginParams loginParams = new LoginParams(18);
                    loginParams.token = "";
                    loginParams.version = appValue;
                    loginParams.deviceId = mDeviceId;
                    loginParams.account = mUsername;
                    loginParams.password = mPassword;
                    String mId = ApiPaths.getBasePath(activity);
                    // The token set to an empty string above is replaced here by the value this
                    // callback received.
                    loginParams.token = value;
                    i91 mQueue = loginActivity.requestQueue;
                    // The response handler chain is built around this instance, so the result of
                    // the login request is delivered through these wrapper objects.
                    NotificationPayload notificationPayload = new NotificationPayload(1, this);
                    ResponseDispatcher responseDispatcher = new ResponseDispatcher(29, notificationPayload);
                    ServiceTask serviceTask = new ServiceTask(19);
                    BaseRequest payloadRequest = new PayloadRequest(loginParams, mId, responseDispatcher, serviceTask, 11);
                    payloadRequest.retryPolicy = new RetryPolicy(0, -1);
                    mQueue.add(payloadRequest);
                } else {
                    Toast.makeText(loginActivity, "請輸入帳號密碼", 0).show();
                }
                return;
            }
        }
    }

    @Override
    public final void onSuccess2() {
        int mode = this.mode;
        int index = 0;
        switch (mode) {
            case 0: {
                Toast.makeText(((HospitalPicker) this.target).getContext(), "目標醫院設定成功", 0).show();
                return;
            }
            case 1: {
                MapInfoWindowHandler mapInfoWindowHandler = ((NavigationActionHandler) this.target).host;
                if (mapInfoWindowHandler.activity.caseDetailInfo != null) {
                    try {
                        // Builds a street view URI from the case's latitude and longitude and
                        // limits the intent to the Google Maps package.
                        Uri parse = Uri.parse("google.streetview:cbll=" + mapInfoWindowHandler.activity.caseDetailInfo.latitude + "," + mapInfoWindowHandler.activity.caseDetailInfo.longitude);
                        Intent intent = new Intent("android.intent.action.VIEW", parse);
                        intent.setPackage("com.google.android.apps.maps");
                        mapInfoWindowHandler.activity.startActivity(intent);
                    } catch (Exception unused) {
                        IFO02010101new activity = mapInfoWindowHandler.activity;
                        Intent intent = new Intent(activity, IFO02020102.class);
                        intent.putExtra("caseDetailInfo", mapInfoWindowHandler.activity.caseDetailInfo);
                        mapInfoWindowHandler.activity.startActivityForResult(intent, 455);
                    }
                }
                return;
            }
            case 2: {
                UnitCallAction action = (UnitCallAction) this.target;
                IFO02010101new activity = action.handler.activity;
                String carNo = action.carNo;
                String info = activity.caseContext.settings.caseNo;
                String targetName = activity.app.getParam(29);
                // Modes 2 and 3 differ only in the first argument (10 or 0) and in where the call
                // target comes from: the action's car number here, column 3 of the row in mode 3.
                Checks2.placeCall(10, IFO02010101new.requestQueue, activity, carNo, info, targetName);
                return;
            }
            case 3: {
                RowCallAction action = (RowCallAction) this.target;
                IFO02010101new activity = action.handler.activity;
                String callSign = action.row[3];
                String info2 = activity.caseContext.settings.caseNo;
                String targetName2 = activity.app.getParam(29);
                Checks2.placeCall(0, IFO02010101new.requestQueue, activity, callSign, info2, targetName2);
                return;
            }
            case 8: {
                IFO02010101new activity = ((ResultCallback2) this.target).activity;
                String sourceId = activity.selectedWaterSource.sourceId;
                // After the water source is occupied, it fetches again through a new
                // ResultCallback2 in mode 2 for the same source id.
                activity.app.fetchLocation(IFO02010101new.requestQueue, new ResultCallback2(activity, sourceId, 2));
                Toast.makeText(activity, "完成水源占用！", 0).show();
                return;
            }
            case 11: {
                ChoiceListener triple = (ChoiceListener) this.target;
                IFO02010101new activity = (IFO02010101new) triple.target;
                // The car status is refreshed on every success, whether or not the config contains
                // "B".
                activity.refreshCarStatus(activity.caseContext.settings.caseNo, activity.app.getParam(7));
                Toast.makeText(activity, "人車回報時間修改成功", 0).show();
                if (((String) triple.config).contains("B")) {
                    ArrayList values = (ArrayList) triple.value;
                    int size = values.size();
                    // The flag posted is the largest value in the list, never below 1. For
                    // example, [3, 5, 2] gives "5", and an empty list gives "1".
                    int max = 1;
                    while (index < size) {
                        Object element = values.get(index);
                        index++;
                        int intValue = (Integer) element;
                        if (intValue >= max) {
                            max = intValue;
                        }
                    }
                    IFO02010101new.postStatusFlag(activity, activity.caseContext.settings.caseNo, String.valueOf(max), true);
                }
                return;
            }
            case 13: {
                break;
            }
            case 14: {
                VolunteerCancelReport report = (VolunteerCancelReport) this.target;
                // An option containing "1" reports "仍到現場"; any other option reports "返隊".
                String choice = report.option.contains("1") ? "仍到現場" : "返隊";
                Toast.makeText(report.context, "義消取消派遣回報-" + choice + "成功", 0).show();
                break;
            }
            case 16: {
                Toast.makeText((IFO02010101new) ((ActionDispatcher) this.target).slot5, "[回到現場]回報成功", 1).show();
                return;
            }
            case 17: {
                ActionCommand request = (ActionCommand) ((MultiCallback) this.target).target;
                try {
                    // Only a device token that contains "car" may set up a station. For other
                    // devices a toast is shown and no request is sent.
                    if (!request.token.contains("car")) {
                        Toast.makeText(request.anchorView.getContext().getApplicationContext(), "只有車機可以成立指揮站", 0).show();
                    } else {
                        COM02010101 app = (COM02010101) request.anchorView.getContext().getApplicationContext();
                        // The unit label is param 6 followed by param 7 in parentheses. For
                        // example, params "A1" and "B2" give "A1(B2)".
                        String unitLabel = app.getParam(6) + "(" + app.getParam(7) + ")";
                        String mCsNo = request.stationId;
                        View anchorView = request.anchorView;
                        SerializableState mICsObj = request.listener;
                        i91 requestQueue = request.requester;
                        String mDeviceType = request.token;
                        String mTitle = request.groupCode;
                        String mDept = request.userId;
                        String mCarNo = request.extraA;
                        String mCsFireLv = request.extraB;
                        String mStationName = request.extraC;
                        // A fresh ActionCommand carries the same fields plus the unit label and
                        // app, and fetchLocation runs it. Any exception in this branch is
                        // swallowed silently.
                        app.fetchLocation(requestQueue, new ActionCommand(mCsNo, unitLabel, mTitle, anchorView, requestQueue, mICsObj, mDeviceType, mDept, mCarNo, mCsFireLv, mStationName, app));
                    }
                } catch (Exception ignored) {
                }
                return;
            }
            case 18: {
                DispatchableReport report = (DispatchableReport) this.target;
                Toast.makeText((Context) report.context, "[可派遣]回報成功", 1).show();
                ((ReportDoneListener) report.listener).onReported(false);
                return;
            }
            case 19: {
                JoinCaseAction action = (JoinCaseAction) this.target;
                SerializableState caseInfo = (SerializableState) action.caseInfo;
                String caseNo = (String) action.caseNo;
                View anchorView = (View) action.anchorView;
                // Group type "2" opens BrigadeGroupingActivity and any other value opens
                // GroupWatchActivity. Both get joinCase true here, while openGroupActivity passes
                // false.
                if (((String) action.groupType).equals("2")) {
                    Context context = anchorView.getContext();
                    Intent intent = new Intent(context, BrigadeGroupingActivity.class);
                    intent.putExtra("CsNo", caseNo);
                    intent.putExtra("iCsObj", caseInfo);
                    intent.putExtra("joinCase", true);
                    anchorView.getContext().startActivity(intent);
                } else {
                    Context context = anchorView.getContext();
                    Intent intent = new Intent(context, GroupWatchActivity.class);
                    intent.putExtra("CsNo", caseNo);
                    intent.putExtra("iCsObj", caseInfo);
                    intent.putExtra("joinCase", true);
                    anchorView.getContext().startActivity(intent);
                }
                return;
            }
            case 23: {
                ReportPresenter reportPresenter = (ReportPresenter) this.target;
                ArrayList selectedCodes = reportPresenter.statusPicker.selectedCodes;
                int size = selectedCodes.size();
                // Sends one StatusUpdateTask per selected status code, each through its own
                // fetchLocation call. An empty selection sends nothing.
                while (index < size) {
                    Object element = selectedCodes.get(index);
                    index++;
                    int intValue = (Integer) element;
                    String carNo = reportPresenter.caseNo;
                    String statusCode = String.valueOf(intValue);
                    String unitName = reportPresenter.callNo;
                    String caseNo = reportPresenter.userId;
                    i91 queue = reportPresenter.queue;
                    String reportType = reportPresenter.userName;
                    BaseActivity2 host = reportPresenter.activity;
                    COM02010101 app = reportPresenter.app;
                    app.fetchLocation(queue, new StatusUpdateTask(queue, host, app, carNo, statusCode, unitName, caseNo, reportType));
                }
                return;
            }
            default: {
                StatusReportCallback callback = (StatusReportCallback) ((ActionDispatcher2) this.target).target;
                Context context = callback.view.getContext();
                String reportType = callback.owner.userName;
                // The dialog's listener wraps this instance, so the choice the user makes is
                // routed back through this object.
                CallbackDispatcher4 dispatcher = new CallbackDispatcher4(26, this);
                StatusPickerDialog dialog = new StatusPickerDialog(context);
                // An index of -1 starts the picker with no entry selected.
                dialog.selectedIndex = -1;
                dialog.context = context;
                dialog.title = reportType;
                dialog.listener = dispatcher;
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.show();
                return;
            }
        }
    }

    @Override
    public final void onAuthorized(PlaceRecord record) {
        Toast.makeText(((RequestCallback) this.target).activity, "指揮權交接完成", 0).show();
    }

    @Override
    public final void openGroupActivity() {
        JoinCaseAction action = (JoinCaseAction) this.target;
        SerializableState caseInfo = (SerializableState) action.caseInfo;
        String caseNo = (String) action.caseNo;
        View anchorView = (View) action.anchorView;
        if (((String) action.groupType).equals("2")) {
            Intent intent = new Intent(anchorView.getContext(), BrigadeGroupingActivity.class);
            intent.putExtra("CsNo", caseNo);
            intent.putExtra("iCsObj", caseInfo);
            intent.putExtra("joinCase", false);
            anchorView.getContext().startActivity(intent);
            return;
        }
        Intent intent = new Intent(anchorView.getContext(), GroupWatchActivity.class);
        intent.putExtra("CsNo", caseNo);
        intent.putExtra("iCsObj", caseInfo);
        intent.putExtra("joinCase", false);
        anchorView.getContext().startActivity(intent);
    }

    @Override
    public final void submit(ArrayList list, String description, String extraInfo, String sceneStatus, boolean highlight, String note) {
        IFO02010101new activity = ((MapInfoWindowHandler) this.target).activity;
        // When the scene status is non-empty, it is passed with its heading label to
        // JsonUtils.concat and the result replaces the description.
        if (sceneStatus.length() > 0) {
            description = JsonUtils.concat(description, "\n現場燃燒及受困狀況:", sceneStatus);
        }
        if (highlight) {
            String[] split = description.split("案情描述");
            SpannableStringBuilder val = new SpannableStringBuilder(description);
            // Colours everything before the first "案情描述" in red (ARGB 0xFFFF0000), using flag 34,
            // SPAN_EXCLUSIVE_INCLUSIVE. For "ABC案情描述XYZ" the span covers 0 to 3. If the marker is
            // absent, split[0] is the whole text and all of it turns red.
            val.setSpan(new ForegroundColorSpan(-65536), 0, split[0].length(), 34);
            activity.remindInfo.setText(val);
            return;
        }
        activity.remindInfo.setText(description);
    }

    @Override
    public final void onDataReady(IntBox up) {
        ClientSettings clientSettings = (ClientSettings) this.target;
        StatusButtonViews statusButtonViews = (StatusButtonViews) clientSettings.statusViews;
        View firstButton = statusButtonViews.outButton;
        Context context = (Context) clientSettings.context;
        // All three buttons are reset to their normal drawables and given full saturation (1.0)
        // before any one of them is marked.
        firstButton.setBackground(context.getDrawable(R.drawable.ckb1));
        statusButtonViews.arriveButton.setBackground(context.getDrawable(R.drawable.ckb2));
        statusButtonViews.leaveSpotButton.setBackground(context.getDrawable(R.drawable.ckb8));
        ColorMatrix val = new ColorMatrix();
        val.setSaturation(1.0f);
        ColorMatrixColorFilter val2 = new ColorMatrixColorFilter(val);
        statusButtonViews.outButton.getBackground().setColorFilter(val2);
        statusButtonViews.arriveButton.getBackground().setColorFilter(val2);
        statusButtonViews.leaveSpotButton.getBackground().setColorFilter(val2);
        // Value 0 marks the out button, 1 the arrive button and 2 the leave button with their
        // alternate drawables. Any other value leaves all three in the reset state.
        int selected = up.value;
        if (selected != 0) {
            if (selected != 1) {
                if (selected != 2) {
                    return;
                }
                statusButtonViews.leaveSpotButton.setBackground(context.getDrawable(R.drawable.ckb8_1));
                return;
            }
            statusButtonViews.arriveButton.setBackground(context.getDrawable(R.drawable.ckb2_d));
            return;
        }
        statusButtonViews.outButton.setBackground(context.getDrawable(R.drawable.ckb1_d));
    }

    public final void openOtherOrgActivity(String orgCode, String unitName) {
        LGI02010101 loginActivity = (LGI02010101) ((ActionDispatcher2) this.target).target;
        // Stores the chosen unit name under params 2, 6 and 8 and the org code under 44, so that
        // HAN02010101_otherorg can read them.
        loginActivity.app.setParam(9, "2");
        loginActivity.app.setParam(2, unitName);
        loginActivity.app.setParam(8, unitName);
        loginActivity.app.setParam(6, unitName);
        loginActivity.app.setParam(44, orgCode);
        // A unit name containing "(救護)" sets param 10 to "5"; every other name sets it to "4".
        if (unitName.contains("(救護)")) {
            loginActivity.app.setParam(10, "5");
        } else {
            loginActivity.app.setParam(10, "4");
        }
        loginActivity.account = loginActivity.accountInput.getText().toString();
        loginActivity.password = loginActivity.passwordInput.getText().toString();
        loginActivity.app.setParam(13, loginActivity.account);
        loginActivity.app.setParam(29, loginActivity.password);
        loginActivity.startActivity(new Intent(loginActivity, HAN02010101_otherorg.class));
    }

    @Override
    public final void onUpdateStatus(String str, String str2, int i, CaseStatusState iCsObj) {
        StatusReportCallback callback = (StatusReportCallback) this.target;
        ReportPresenter reportPresenter = callback.owner;
        // A repeat report of status 7 only opens a confirmation dialog; its confirm handler wraps
        // this instance with mode 25.
        if (i == 7) {
            ChoiceDialog choiceDialog = new ChoiceDialog(reportPresenter.activity, "塞車", "你已經點選塞車了", "", "再回報一次塞車", "取消", new ActionListenerFactory(17), new CallbackDispatcher4(25, this), new StubCallbacks(17));
            DialogHelper.show(0, choiceDialog.getWindow(), choiceDialog);
            return;
        }
        try {
            // Any other status code handles the click on the view and then enqueues status 7 for
            // the vehicle. Exceptions from either step are ignored.
            ViewUtils.handleClick(callback.view);
            MapUtils.enqueueVehicleStatus(reportPresenter.queue, reportPresenter.callNo, reportPresenter.caseNo, 7, "", reportPresenter.userName, reportPresenter.views, reportPresenter.userId, reportPresenter.activity, reportPresenter.carNo, -1, reportPresenter.statusListener, reportPresenter.app);
        } catch (Exception ignored) {
        }
    }

    public final void refreshList(ArrayList list) {
        switch (this.mode) {
            // Mode 9 fills the nuclear places and every other mode the decontamination places.
            // Either way the whole list is replaced, not merged.
            case 9: {
                IFO02010101new activity = ((MapInfoWindowHandler) this.target).activity;
                activity.ncuItems.clear();
                activity.ncuItems.addAll(list);
                activity.addNcuMarkers(activity.ncuItems);
                return;
            }
            default: {
                IFO02010101new activity = ((MapInfoWindowHandler) this.target).activity;
                activity.decItems.clear();
                activity.decItems.addAll(list);
                activity.addDecPlaceMarkers(activity.decItems);
                return;
            }
        }
    }

    @Override
    public final void onLeaveSelected(String str, int i, int i2) {
        switch (this.mode) {
            case 24: {
                ReportPresenter reportPresenter = ((StatusReportCallback) this.target).owner;
                // Enqueues the chosen status code i together with the text and i2 picked in the
                // dialog.
                MapUtils.enqueueVehicleStatus(reportPresenter.queue, reportPresenter.callNo, reportPresenter.caseNo, i, str, reportPresenter.userName, reportPresenter.views, reportPresenter.userId, reportPresenter.activity, reportPresenter.carNo, i2, reportPresenter.statusListener, reportPresenter.app);
                // Status 1 also starts a location fetch that carries a ClientSettings in mode 10,
                // built from the presenter's queue, case number and host.
                if (i == 1) {
                    i91 requestForUpdate = reportPresenter.queue;
                    String callSignForReport = reportPresenter.caseNo;
                    String param3 = reportPresenter.app.getParam(3);
                    String reportType = reportPresenter.callNo;
                    String reportStatus = reportPresenter.userName;
                    BaseActivity2 host = reportPresenter.activity;
                    reportPresenter.app.fetchLocation(requestForUpdate, new ClientSettings(callSignForReport, param3, reportType, reportStatus, host, requestForUpdate, 10));
                }
                return;
            }
            default: {
                StatusTimeLongClickListener statusTimeLongClickListener = (StatusTimeLongClickListener) this.target;
                StatusTimeLongClickListener holder = statusTimeLongClickListener;
                i91 requestForUpdate2 = holder.repository;
                String unitStatusForUpdate = holder.session.getParam(6);
                StatusTimeLongClickListener sessionHolder = statusTimeLongClickListener;
                // Outside mode 24, the report is built from the long-click holder's session params
                // 6, 3 and 7 and its last update note.
                MapUtils.enqueueVehicleReport(requestForUpdate2, unitStatusForUpdate, sessionHolder.lastUpdateNote, i, str, sessionHolder.carNo, sessionHolder.session.getParam(3), sessionHolder.context, sessionHolder.session.getParam(7), i2, sessionHolder.dialogHost, sessionHolder.session);
                return;
            }
        }
    }

    @Override
    public final void openMapLocation(CaseItem item) {
        // The ChoiceListener's value must be a Context. The item's x and y are passed to the map
        // as strings.
        Checks2.openMap((Context) ((ChoiceListener) this.target).value, item.x.toString(), item.y.toString());
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 27: {
                TraceFactory factory = TraceFactory.instance;
                // "method-execution".substring(7) is "execution", so the result reads "execution("
                // plus the target's signature plus ")".
                return "method-execution".substring(7) + "(" + ((SignatureSource) this.target).getSignature() + ")";
            }
            default: {
                return super.toString();
            }
        }
    }

    /**
     * Used by every caller that needs a mode other than 27. The mode and the target's type must
     * match the cases handled above.
     */
    public DispatchCallback(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }
}
