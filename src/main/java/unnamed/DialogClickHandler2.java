/*
 * Turns a click in a dialog into one action, chosen by an integer kind that is fixed when the
 * listener is built. The dialog reports the clicked index as which. onClick casts target to the
 * type that the kind's branch expects. It then follows that object's fields to an activity, dialog
 * or adapter. From there the branch starts a location request with a callback, updates a label and
 * selection, copies text, opens a settings page or another screen, or builds and shows a further
 * dialog. The instance keeps no state beyond its two final fields, so each listener always
 * performs the same branch.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.maps.model.PolygonOptions;
import com.meltedor.appofficer63.COM02010101;
import com.meltedor.appofficer63.HAN02010101_otherorg;
import com.meltedor.appofficer63.HAN02010101new;
import com.meltedor.appofficer63.LGI02030101;
import com.meltedor.appofficer63.MAN02010101;
import com.meltedor.appofficer63.MAP02010101New;
import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.station.GroupWatchActivity;
import com.meltedor.appofficer63.station2.FireEnterActivity;
import com.meltedor.appofficer63.station2.FireInfoActivity;
import com.meltedor.appofficer63.station2.FireReportActivity;
import com.meltedor.appofficer63.station2.Group.GroupMainActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import javax.xml.parsers.ParserConfigurationException;

import org.json.JSONException;
import org.json.JSONObject;
import org.xml.sax.SAXException;

/**
 * One listener class serves many dialogs. The creator passes a kind number and the object that the
 * action needs, and that pair stays the same for the life of the instance.
 */
public final class DialogClickHandler2 implements DialogInterface.OnClickListener {
    /**
     * Holds the object the chosen branch works on. Its runtime type must match the cast in the
     * branch for the current kind, because every branch casts without checking and a wrong type
     * throws ClassCastException on click.
     */
    public final Object target;
    /**
     * Picks the branch in onClick. Values 0 to 27 each have their own case, and every other value
     * goes to the default branch.
     */
    public final int kind;

    /**
     * Stores the pair without validation. A kind and target that do not match go unnoticed until
     * the dialog is clicked.
     */
    public DialogClickHandler2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * For list dialogs, which is the position of the chosen item, and kinds 5, 6, 7, 17 and 20
     * depend on it. For dialog buttons, Android passes a negative button constant instead, and the
     * remaining kinds ignore the value.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Kinds 0 to 27 have their own branches. Any other value falls to the default branch,
        // which expects a TrackerRef wrapping a RescueViewHolder.
        switch (kind) {
            // Reaches the request owner through the holder's adapter. It builds a RequestCallback
            // from the owner, the clicked entry's id, the owner's name and the code 1, and passes
            // it to the app's fetchLocation together with the owner's queue.
            case 0: {
                ItemActionContext actionContext = (ItemActionContext) target;
                ItemListAdapter listAdapter = (ItemListAdapter) ((ItemViewHolder) actionContext.holder).adapter;
                String entryId = ((ListEntry) actionContext.entry).id;
                RequestOwner requestOwner = (RequestOwner) listAdapter.owner;
                String ownerName = (String) requestOwner.name;
                ((COM02010101) requestOwner.app).fetchLocation((i91) requestOwner.queue, new RequestCallback(requestOwner, entryId, ownerName, 1));
                break;
            }
            // The request goes ahead when level is 2 or lockState is anything other than 1. Only
            // the case of a level other than 2 together with lockState 1 shows the "permission
            // locked" toast. For example, level 3 with lockState 1 gives the toast, while level 3
            // with lockState 0 and level 2 with lockState 1 both start the request.
            case 1: {
                CaseEditDialog caseEditDialog = (CaseEditDialog) target;
                if (caseEditDialog.level == 2 || caseEditDialog.lockState != 1) {
                    caseEditDialog.controller.fetchLocation(CaseEditDialog.ACTION_KEY, new DispatchCallback2(9, caseEditDialog));
                } else {
                    Toast.makeText(caseEditDialog.context, "權限已鎖定", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // Here target is a pair. Its first element is a string and its second is a
            // DispatchCallback2 whose target is the CaseEditDialog. The string is carried into a
            // new RouterTask with code 3, so the follow-up request still has it.
            case 2: {
                RouterTask routerTask = (RouterTask) target;
                String errorPrefix = (String) routerTask.first;
                DispatchCallback2 dispatchCallback2 = (DispatchCallback2) routerTask.second;
                CaseEditDialog caseEditDialog2 = (CaseEditDialog) dispatchCallback2.target;
                caseEditDialog2.controller.fetchLocation(CaseEditDialog.ACTION_KEY, new RouterTask(caseEditDialog2, 3, errorPrefix));
                break;
            }
            case 3:
                ((MapRescueDialog) target).refresh(0);
                break;
            // Saves a screenshot of the dialog's capturedView field and passes 0 as the second
            // argument.
            case 4: {
                OrgChartDialog orgChartDialog = (OrgChartDialog) target;
                orgChartDialog.saveScreenshot(orgChartDialog.capturedView, 0);
                break;
            }
            // Single-choice list. The chosen item's text is shown on the picker's label and its
            // position is stored in index. which must be a valid index into items, or the array
            // access throws.
            case 5: {
                ListPicker listPicker = (ListPicker) target;
                listPicker.label.setText(listPicker.items[which]);
                listPicker.index = which;
                break;
            }
            // Same pattern as kind 5. Here the item texts are read from the field named callback,
            // cast to a String array, and the text is written to the field named dismissButton,
            // cast to a TextView.
            case 6: {
                PopupDialog5 popupDialog5 = (PopupDialog5) target;
                ((TextView) popupDialog5.dismissButton).setText(((String[]) popupDialog5.callback)[which]);
                popupDialog5.selectedIndex = which;
                break;
            }
            // Passes the chosen position to the selection dialog, which handles it itself.
            case 7:
                ((SelectionDialog) target).selectItem(which);
                break;
            // Kinds 8 and 9 both call fetchLocation with GroupWatchActivity's static appSession.
            // They differ only in the callback: kind 8 uses a StationActionListener with code 2,
            // and kind 9 uses a GroupWatchCallback with code 1.
            case 8: {
                ActivityRef activityRef = (ActivityRef) target;
                GroupWatchActivity groupWatchActivity = activityRef.activity;
                groupWatchActivity.appContext.fetchLocation(GroupWatchActivity.appSession, new StationActionListener(groupWatchActivity, 2));
                break;
            }
            case 9: {
                ActivityRef activityRef2 = (ActivityRef) target;
                GroupWatchActivity groupWatchActivity2 = activityRef2.activity;
                groupWatchActivity2.appContext.fetchLocation(GroupWatchActivity.appSession, new GroupWatchCallback(groupWatchActivity2, 1));
                break;
            }
            // Here target is the activity itself, used only as the Toast context. The toast says
            // that no grouping will be done, and nothing else changes.
            case 10:
                Toast.makeText((GroupWatchActivity) target, "不進行分組", Toast.LENGTH_SHORT).show();
                break;
            // Asks the adapter's activity for the status of the long-pressed item, passing the
            // item's id and the adapter's subtitle.
            case 11: {
                ItemLongClickListener2 itemLongClickListener2 = (ItemLongClickListener2) target;
                GroupWatchAdapter groupWatchAdapter = itemLongClickListener2.adapter;
                groupWatchAdapter.activity.queryStatus(itemLongClickListener2.item.id, groupWatchAdapter.subtitle);
                break;
            }
            // Unwraps the dispatcher's inner OrgActionClickListener and logs its activity out with
            // the code string E04.
            case 12: {
                TaskDispatcher4 taskDispatcher4 = (TaskDispatcher4) target;
                ((OrgActionClickListener) taskDispatcher4.target).activity.logout("E04");
                break;
            }
            // Copies the activity's deviceId to the system clipboard as a plain-text clip,
            // replacing the current primary clip.
            case 13: {
                OrgActionClickListener orgActionClickListener = (OrgActionClickListener) target;
                HAN02010101_otherorg activity = orgActionClickListener.activity;
                String str = activity.deviceId;
                ((ClipboardManager) activity.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("text label", str));
                break;
            }
            // Opens the system location-source settings screen. Any exception, such as a failed
            // cast or no activity to handle the action, is caught, so the click then has no
            // effect.
            case 14:
                try {
                    Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                    LocationCheckTask2 locationCheckTask2 = (LocationCheckTask2) target;
                    locationCheckTask2.organization.startActivity(intent);
                } catch (Exception e) {

                }
                break;
            // Here target carries three arguments. The first is a LocationCheckTask2 whose
            // organization activity starts the install, the second is a VersionInfo that supplies
            // value, and the third is a string. Any failure in the casts or in startInstall is
            // caught, so the dialog just closes without an install.
            case 15:
                try {
                    BackgroundTask3 backgroundTask3 = (BackgroundTask3) target;

                    String str2 = (String) backgroundTask3.thirdArg;
                    LocationCheckTask2 locationCheckTask22 = (LocationCheckTask2) backgroundTask3.firstArg;
                    VersionInfo argHolder = (VersionInfo) backgroundTask3.secondArg;
                    HAN02010101_otherorg.startInstall(locationCheckTask22.organization, argHolder.value, str2);
                } catch (Exception e2) {
                    e2.toString();
                }
                break;
            // Same clipboard copy as kind 13, using HAN02010101new's deviceNo.
            case 16: {
                MainActionClickListener mainActionClickListener = (MainActionClickListener) target;
                HAN02010101new activity2 = mainActionClickListener.activity;
                String str3 = activity2.deviceNo;
                ((ClipboardManager) activity2.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("text label", str3));
                break;
            }
            // Two-choice case filter. Index 1 selects handled cases, and any other index,
            // including 0, selects all cases. Each path writes the choice to app parameter 87, the
            // button label, config.enabled and caseFilterMode, so all four always agree.
            case 17: {
                HAN02010101new activity3 = ((MainActionClickListener) target).activity;
                if (which == 1) {
                    activity3.appContext.setParam(87, "1");
                    activity3.caseTypeButton.setText("處理的案件");
                    activity3.appContext.config.enabled = true;
                    activity3.caseFilterMode = 1;
                } else {
                    activity3.appContext.setParam(87, "0");
                    activity3.caseTypeButton.setText("全部的案件");
                    activity3.appContext.config.enabled = false;
                    activity3.caseFilterMode = 0;
                }
                if (activity3.otherOrgFlag == "") {
                    HAN02010101new.openStatusDialog(activity3, activity3.caseFilterMode);
                }
                break;
            }
            // Same as kind 14, but the settings screen is started from the LocationCheckTask's
            // activity.
            case 18:
                try {
                    Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                    LocationCheckTask locationCheckTask = (LocationCheckTask) target;
                    locationCheckTask.activity.startActivity(intent);
                } catch (Exception e) {

                }
                break;
            case 19:
                try {
                    BackgroundTask3 backgroundTask32 = (BackgroundTask3) target;

                    // Same argument layout as kind 15, but with LocationCheckTask and
                    // startInstall.
                    String str2 = (String) backgroundTask32.thirdArg;
                    LocationCheckTask locationCheckTask2 = (LocationCheckTask) backgroundTask32.firstArg;
                    VersionInfo argHolder = (VersionInfo) backgroundTask32.secondArg;
                    HAN02010101new.startInstall(locationCheckTask2.activity, argHolder.value, str2);
                } catch (Exception e2) {
                    e2.toString();
                }
                break;
            // A new AlertBuilder is created for every index, including 7 to 10, which only open
            // activities and never show it. Index values outside 0 to 10 fall into the final else
            // branch, which shows a dialog with only a title and buttons and plays no sound.
            case 20: {
                // Test menu: simulated notifications and case screens
                HAN02010101new activity4 = (HAN02010101new) target;
                i91 requestHandle = HAN02010101new.taskRunner;
                COM02010101 appContext = activity4.appContext;
                AlertBuilder alertBuilder = new AlertBuilder(activity4, appContext);
                alertBuilder.create();
                // Index 5 plays the ringtone that RingtoneManager gives for type 2, then shows the
                // text through setMessageText. The positive button is wired to a ClickAction with
                // code 3 that receives this builder.
                if (which == 5) {
                    String str4 = "[測試]PAI通知";
                    String str5 = "急性胸悶/痛、冠心量表 有4項異常(心臟病&噁心&冷汗&喘)";
                    Uri defaultUri = RingtoneManager.getDefaultUri(2);
                    RingtoneManager.getRingtone(activity4.getApplicationContext(), defaultUri).play();
                    alertBuilder.setTitleText(str4);
                    alertBuilder.setPositiveButton(0, "確定");
                    alertBuilder.setNegativeButton(8, "離開");
                    alertBuilder.setNeutralButton(8, "");
                    alertBuilder.setMessageText(str5);
                    alertBuilder.setCancelable(true);
                    alertBuilder.positiveListener = new ClickAction(activity4, 3, alertBuilder);
                    // A ColorDrawable with color 0 is fully transparent, so only the dialog's own
                    // layout is visible around its content. Every alert in this kind uses the same
                    // background.
                    alertBuilder.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    alertBuilder.show();
                } else if (which == 6) {
                    String str6 = "[測試]緊急通知";
                    String str7 = "2025/11/11 00:00:00 其他其他 案發地點由「臺北市信義區松仁路1號」修改為「臺北市信義區忠孝東路五段和松仁路的交叉路口」";
                    MediaPlayer create = MediaPlayer.create(activity4, R.raw.change_address);
                    activity4.mediaPlayer = create;
                    create.start();
                    alertBuilder.setTitleText(str6);
                    alertBuilder.setDetail(str7);
                    alertBuilder.setPositiveButton(0, "Google\nMap\n導航");
                    alertBuilder.positiveListener = new MapCallbacks(activity4);
                    alertBuilder.setNegativeButton(0, "確定");
                    alertBuilder.negativeListener = new StubCallbacks(2);
                    alertBuilder.setNeutralButton(0, "以地址導航");
                    alertBuilder.neutralListener = new MapNavigationCallbacks(activity4);
                    alertBuilder.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    alertBuilder.show();
                } else if (which == 7) {
                    // Indices 7 to 10 open the fire report, fire info, fire enter and group main
                    // screens, all with the same fixed cs_no extra. Only the info screen also gets
                    // an addressStr extra.
                    Intent intent2 = new Intent(activity4, FireReportActivity.class);
                    intent2.putExtra("cs_no", "20250908142041007");
                    activity4.startActivity(intent2);
                } else if (which == 8) {
                    Intent intent3 = new Intent(activity4, FireInfoActivity.class);
                    intent3.putExtra("cs_no", "20250908142041007");
                    intent3.putExtra("addressStr", "台北市信義區測試案件");
                    activity4.startActivity(intent3);
                } else if (which == 9) {
                    Intent intent4 = new Intent(activity4, FireEnterActivity.class);
                    intent4.putExtra("cs_no", "20250908142041007");
                    activity4.startActivity(intent4);
                } else if (which == 10) {
                    Intent intent5 = new Intent(activity4, GroupMainActivity.class);
                    intent5.putExtra("cs_no", "20250908142041007");
                    activity4.startActivity(intent5);
                } else if (which == 4) {
                    // Index 4 uses the same ringtone and button setup as index 5. The long
                    // multi-line text goes through setDetail instead of setMessageText, and no
                    // positive listener is assigned.
                    String str8 = "[測試]緊急通知";
                    String str9 = "2023/12/12 12:00:00 火災 一般(集合)住宅 案件資訊異動紀錄，有更動項目：案情描述\n" +
                            "內容如下：\n(測試案件) 4/15，黑煙\n" +
                            "119號15樓，1大\n" +
                            "119號14樓，1大\n" +
                            "119號13樓，1大\n" +
                            "119號12樓，1大、117號，2大\n" +
                            "119號11樓，1大\n" +
                            "119號10樓，1大、117號，2大3小\n" +
                            "119號9樓，1大1小\n" +
                            "119號8樓，1大\n" +
                            "119號7樓，1大\n" +
                            "119號6樓，1大、117號，2大\n" +
                            "119號5樓，1大";
                    Uri defaultUri2 = RingtoneManager.getDefaultUri(2);
                    RingtoneManager.getRingtone(activity4.getApplicationContext(), defaultUri2).play();
                    alertBuilder.setTitleText(str8);
                    alertBuilder.setDetail(str9);
                    alertBuilder.setPositiveButton(0, "確定");
                    alertBuilder.setNegativeButton(8, "離開");
                    alertBuilder.setNeutralButton(8, "");
                    alertBuilder.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    alertBuilder.show();
                } else {
                    // Dispatch-order preview. Each of indices 0 to 3 sets a detail, a type and a
                    // sound. The sound is addressed by an android.resource URI made of the package
                    // name, a slash and the raw resource's integer id; for index 1 that id is
                    // R.raw.sound_fire.
                    String str10 = "[測試]派遣令";
                    alertBuilder.setTitleText(str10);
                    Uri uri = null;
                    if (which == 0) {
                        String str11 = "[測試]案類：救護-車禍，案發地點：臺北市信義區松仁路1號，車輛呼號：測試91，車牌：ABC-123";
                        alertBuilder.setDetail(str11);
                        alertBuilder.setType("救護-車禍");
                        uri = Uri.parse("android.resource://" + activity4.getPackageName() + "/" + R.raw.sound_emm);
                        Ringtone ringtone = RingtoneManager.getRingtone(activity4.getApplicationContext(), uri);
                        ringtone.play();
                    } else if (which == 1) {
                        String str12 = "[測試]案類：火災-一般集合式住宅，案發地點：臺北市信義區松仁路1號，車輛呼號：測試91，車牌：ABC-123";
                        alertBuilder.setDetail(str12);
                        alertBuilder.setType("火災");
                        uri = Uri.parse("android.resource://" + activity4.getPackageName() + "/" + R.raw.sound_fire);
                        Ringtone ringtone2 = RingtoneManager.getRingtone(activity4.getApplicationContext(), uri);
                        ringtone2.play();
                    } else if (which == 2) {
                        String str13 = "[測試]案類：災害搶救-風災，案發地點：臺北市信義區松仁路1號，車輛呼號：測試91，車牌：ABC-123";
                        alertBuilder.setDetail(str13);
                        alertBuilder.setType("災害搶救");
                        uri = Uri.parse("android.resource://" + activity4.getPackageName() + "/" + R.raw.sound_case);
                        Ringtone ringtone3 = RingtoneManager.getRingtone(activity4.getApplicationContext(), uri);
                        ringtone3.play();
                    } else if (which == 3) {
                        String str14 = "[測試]案類：其他-其他，案發地點：臺北市信義區松仁路1號，車輛呼號：測試91，車牌：ABC-123";
                        alertBuilder.setDetail(str14);
                        alertBuilder.setType("其他");
                        uri = Uri.parse("android.resource://" + activity4.getPackageName() + "/" + R.raw.sound_other);
                        Ringtone ringtone4 = RingtoneManager.getRingtone(activity4.getApplicationContext(), uri);
                        ringtone4.play();
                        uri.toString();
                    }
                    // Indices 0 to 3 share the same three accept buttons, and no button listeners
                    // are attached in this branch.
                    alertBuilder.setPositiveButton(0, "接收派遣\n顯示摘要");
                    alertBuilder.setNegativeButton(0, "接收派遣\n顯示詳細");
                    alertBuilder.setNeutralButton(0, "接收派遣\n一鍵導航");
                    alertBuilder.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    alertBuilder.show();
                }
                break;
            }
            // Picks one of two dialogs from the owner's type. A type containing 架構 opens the org
            // chart dialog, and any other type opens the map rescue dialog. Both are set up field
            // by field from the DispatchInfo and the clicked item before show is called.
            case 21: {
                ShowItemDetailClickListener showItemDetailClickListener = (ShowItemDetailClickListener) target;
                CaseMapData caseMapData = showItemDetailClickListener.item;
                DispatchInfo dispatchInfo = showItemDetailClickListener.owner;
                String str15 = dispatchInfo.type;
                if (str15.contains("架構")) {
                    Context context = dispatchInfo.context;
                    String str16 = dispatchInfo.name;
                    i91 requestHandle2 = dispatchInfo.queue;
                    String str17 = dispatchInfo.label;
                    // Each of the eight lists starts as a fresh empty ArrayList, and groupMode and
                    // scaleEnabled are both set to FALSE. The case data and the DispatchInfo's
                    // name, queue and label are then attached.
                    OrgChartDialog orgChartDialog = new OrgChartDialog(context);
                    orgChartDialog.groupMode = Boolean.FALSE;
                    orgChartDialog.scaleEnabled = Boolean.FALSE;
                    orgChartDialog.otherItems = new ArrayList();
                    orgChartDialog.checkinItems = new ArrayList();
                    orgChartDialog.withdrawItems = new ArrayList();
                    orgChartDialog.gatherItems = new ArrayList();
                    orgChartDialog.rescueItems = new ArrayList();
                    orgChartDialog.fastItems = new ArrayList();
                    orgChartDialog.orgUnits = new ArrayList();
                    orgChartDialog.staffList = new ArrayList();
                    orgChartDialog.context = context;
                    orgChartDialog.prefix = str16;
                    orgChartDialog.data = caseMapData;
                    orgChartDialog.requestOwner = requestHandle2;
                    orgChartDialog.label = str17;
                    orgChartDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    orgChartDialog.show();
                } else {
                    Context context2 = dispatchInfo.context;
                    String str18 = dispatchInfo.name;
                    i91 requestHandle3 = dispatchInfo.queue;
                    String str19 = dispatchInfo.subtitle;
                    String str20 = dispatchInfo.label;
                    // The default unit id and label (the commander and the commander's call sign),
                    // zoom level 16 and a MultiCallback2 with code 11 as the map filter are set
                    // first. The place JSON below may replace the id and label.
                    MapRescueDialog mapRescueDialog = new MapRescueDialog(context2);
                    mapRescueDialog.selectedItems = new ArrayList<>();
                    mapRescueDialog.markerList = new ArrayList<>();
                    mapRescueDialog.displayRows = new ArrayList<>();
                    mapRescueDialog.highlighted = true;
                    mapRescueDialog.unitId = "指揮官";
                    mapRescueDialog.unitLabel = "指揮官呼號";
                    mapRescueDialog.sourceList = new ArrayList<>();
                    mapRescueDialog.mapFilter = new MultiCallback2(11, mapRescueDialog);
                    mapRescueDialog.otherUnits = new ArrayList<>();
                    mapRescueDialog.reportedUnits = new ArrayList<>();
                    mapRescueDialog.extraList = new ArrayList<>();
                    mapRescueDialog.gatheredUnits = new ArrayList<>();
                    mapRescueDialog.rescueStations = new ArrayList<>();
                    mapRescueDialog.rescueUnits = new ArrayList();
                    mapRescueDialog.context = context2;
                    mapRescueDialog.activity = (Activity) context2;
                    mapRescueDialog.userName = str18;
                    mapRescueDialog.dialogTitle = str19;
                    mapRescueDialog.mapController = caseMapData;
                    mapRescueDialog.session = requestHandle3;
                    mapRescueDialog.rootTitle = str20;
                    mapRescueDialog.zoomLevel = 16;
                    // Built-in sample data is used when the case has none
                    String str21 = caseMapData.positionJson;
                    // Every entry in the fallback's position_list has id, group_name, control_name
                    // and position_name. This means parseUnits below gets input even when
                    // positionJson is null or empty.
                    String inlineValue1 = (str21 != null && str21.length() > 0) ? caseMapData.positionJson : "{\"requestData\":{\"position_list\":[{\"id\":\"BepfGxqsAv\",\"group_name\":\"第一分群\",\"control_name\":\"水平分區\",\"position_name\":\"第一面\"},{\"id\":\"TRDmtzWQ5k\",\"group_name\":\"第一分群\",\"control_name\":\"水平分區\",\"position_name\":\"第二面\"},{\"id\":\"upfYwRvq0y\",\"group_name\":\"第一分群\",\"control_name\":\"水平分區\",\"position_name\":\"第三面\"},{\"id\":\"5FqTTzp2NM\",\"group_name\":\"第一分群\",\"control_name\":\"水平分區\",\"position_name\":\"第四面\"},{\"id\":\"fk7ySorhkm\",\"group_name\":\"第一分群\",\"control_name\":\"水平分區\",\"position_name\":\"第五面\"},{\"id\":\"nN761H08E3\",\"group_name\":\"第一分群\",\"control_name\":\"水平分區\",\"position_name\":\"第六面\"},{\"id\":\"xOsQbMO031\",\"group_name\":\"第一分群\",\"control_name\":\"水平分區\",\"position_name\":\"第七面\"},{\"id\":\"OCiHrSYtW9\",\"group_name\":\"第一分群\",\"control_name\":\"水平分區\",\"position_name\":\"第八面\"},{\"id\":\"J52xA1Dt5W\",\"group_name\":\"第一分群\",\"control_name\":\"垂直分區\",\"position_name\":\"一樓\"},{\"id\":\"gciJLubFlh\",\"group_name\":\"第一分群\",\"control_name\":\"垂直分區\",\"position_name\":\"二樓\"},{\"id\":\"CY1YzDM2Uo\",\"group_name\":\"第一分群\",\"control_name\":\"垂直分區\",\"position_name\":\"三樓\"},{\"id\":\"zcAk6yNgOa\",\"group_name\":\"第一分群\",\"control_name\":\"垂直分區\",\"position_name\":\"四樓\"},{\"id\":\"vWATirsmRD\",\"group_name\":\"第一分群\",\"control_name\":\"垂直分區\",\"position_name\":\"五樓\"},{\"id\":\"TDpE4u15x0\",\"group_name\":\"第一分群\",\"control_name\":\"垂直分區\",\"position_name\":\"六樓\"},{\"id\":\"Ha87Gu7WvL\",\"group_name\":\"第一分群\",\"control_name\":\"垂直分區\",\"position_name\":\"七樓\"},{\"id\":\"attNXBiCeV\",\"group_name\":\"第一分群\",\"control_name\":\"垂直分區\",\"position_name\":\"八樓\"},{\"id\":\"Hh1G9XLSiU\",\"group_name\":\"第一分群\",\"control_name\":\"垂直分區\",\"position_name\":\"九樓\"},{\"id\":\"RyUiU6vtMR\",\"group_name\":\"第一分群\",\"control_name\":\"垂直分區\",\"position_name\":\"十樓\"},{\"id\":\"fACVsIxS4S\",\"group_name\":\"第一分群\",\"control_name\":\"垂直分區\",\"position_name\":\"地下層\"},{\"id\":\"8YBvXWX48o\",\"group_name\":\"第一分群\",\"control_name\":\"垂直分區\",\"position_name\":\"其他\"},{\"id\":\"8yN1MVWCWD\",\"group_name\":\"第一分群\",\"control_name\":\"功能分區\",\"position_name\":\"人命搜救\"},{\"id\":\"1jFGAP85K5\",\"group_name\":\"第一分群\",\"control_name\":\"功能分區\",\"position_name\":\"滅火通風\"},{\"id\":\"y7tRQtuGWB\",\"group_name\":\"第一分群\",\"control_name\":\"功能分區\",\"position_name\":\"防阻延燒\"},{\"id\":\"vJKQPRXtbd\",\"group_name\":\"第二分群\",\"control_name\":\"水平分區\",\"position_name\":\"第一面\"},{\"id\":\"gAjk1sxNSM\",\"group_name\":\"第二分群\",\"control_name\":\"水平分區\",\"position_name\":\"第二面\"},{\"id\":\"K6AXkASyab\",\"group_name\":\"第二分群\",\"control_name\":\"水平分區\",\"position_name\":\"第三面\"},{\"id\":\"2ELUGZJvZb\",\"group_name\":\"第二分群\",\"control_name\":\"水平分區\",\"position_name\":\"第四面\"},{\"id\":\"SuxkLFQfSD\",\"group_name\":\"第二分群\",\"control_name\":\"水平分區\",\"position_name\":\"第五面\"},{\"id\":\"WFd6ftj5Sw\",\"group_name\":\"第二分群\",\"control_name\":\"水平分區\",\"position_name\":\"第六面\"},{\"id\":\"sl2EQTPBIi\",\"group_name\":\"第二分群\",\"control_name\":\"水平分區\",\"position_name\":\"第七面\"},{\"id\":\"EKlZrozjsV\",\"group_name\":\"第二分群\",\"control_name\":\"水平分區\",\"position_name\":\"第八面\"},{\"id\":\"R3TqKMLLaA\",\"group_name\":\"第二分群\",\"control_name\":\"垂直分區\",\"position_name\":\"一樓\"},{\"id\":\"ef6VdvkeYs\",\"group_name\":\"第二分群\",\"control_name\":\"垂直分區\",\"position_name\":\"二樓\"},{\"id\":\"CgP4lLTHf7\",\"group_name\":\"第二分群\",\"control_name\":\"垂直分區\",\"position_name\":\"三樓\"},{\"id\":\"yS6dKdXNJw\",\"group_name\":\"第二分群\",\"control_name\":\"垂直分區\",\"position_name\":\"四樓\"},{\"id\":\"2UVMYNNB7a\",\"group_name\":\"第二分群\",\"control_name\":\"垂直分區\",\"position_name\":\"五樓\"},{\"id\":\"MkKV7d6RRJ\",\"group_name\":\"第二分群\",\"control_name\":\"垂直分區\",\"position_name\":\"六樓\"},{\"id\":\"AZGt3feBcm\",\"group_name\":\"第二分群\",\"control_name\":\"垂直分區\",\"position_name\":\"七樓\"},{\"id\":\"73GwTxlWDB\",\"group_name\":\"第二分群\",\"control_name\":\"垂直分區\",\"position_name\":\"八樓\"},{\"id\":\"phJvvVKqej\",\"group_name\":\"第二分群\",\"control_name\":\"垂直分區\",\"position_name\":\"九樓\"},{\"id\":\"UXWFGuVOk5\",\"group_name\":\"第二分群\",\"control_name\":\"垂直分區\",\"position_name\":\"十樓\"},{\"id\":\"V0I5B9ZeSg\",\"group_name\":\"第二分群\",\"control_name\":\"垂直分區\",\"position_name\":\"地下層\"},{\"id\":\"psu7EBqjD4\",\"group_name\":\"第二分群\",\"control_name\":\"垂直分區\",\"position_name\":\"其他\"},{\"id\":\"eJmuDyOADI\",\"group_name\":\"第二分群\",\"control_name\":\"功能分區\",\"position_name\":\"人命搜救\"},{\"id\":\"VCiGxsj9yl\",\"group_name\":\"第二分群\",\"control_name\":\"功能分區\",\"position_name\":\"滅火通風\"},{\"id\":\"NJV5sNR0oy\",\"group_name\":\"第二分群\",\"control_name\":\"功能分區\",\"position_name\":\"防阻延燒\"},{\"id\":\"FK6z1EEZ5c\",\"group_name\":\"第三分群\",\"control_name\":\"水平分區\",\"position_name\":\"第一面\"},{\"id\":\"vUhfGNpmCe\",\"group_name\":\"第三分群\",\"control_name\":\"水平分區\",\"position_name\":\"第二面\"},{\"id\":\"OWu4GkblHN\",\"group_name\":\"第三分群\",\"control_name\":\"水平分區\",\"position_name\":\"第三面\"},{\"id\":\"dexHguJYNL\",\"group_name\":\"第三分群\",\"control_name\":\"水平分區\",\"position_name\":\"第四面\"},{\"id\":\"wxSd3GRAQ8\",\"group_name\":\"第三分群\",\"control_name\":\"水平分區\",\"position_name\":\"第五面\"},{\"id\":\"mA5bfoPV5S\",\"group_name\":\"第三分群\",\"control_name\":\"水平分區\",\"position_name\":\"第六面\"},{\"id\":\"e1a6CIVaKu\",\"group_name\":\"第三分群\",\"control_name\":\"水平分區\",\"position_name\":\"第七面\"},{\"id\":\"tDGkMh1PL5\",\"group_name\":\"第三分群\",\"control_name\":\"垂直分區\",\"position_name\":\"一樓\"},{\"id\":\"bxMCLf0AO4\",\"group_name\":\"第三分群\",\"control_name\":\"垂直分區\",\"position_name\":\"二樓\"},{\"id\":\"ToSR0HxjnZ\",\"group_name\":\"第三分群\",\"control_name\":\"垂直分區\",\"position_name\":\"三樓\"},{\"id\":\"wr3WrAjs2O\",\"group_name\":\"第三分群\",\"control_name\":\"垂直分區\",\"position_name\":\"四樓\"},{\"id\":\"gaSZMV5nWj\",\"group_name\":\"第三分群\",\"control_name\":\"垂直分區\",\"position_name\":\"五樓\"},{\"id\":\"0XOAXyb5YT\",\"group_name\":\"第三分群\",\"control_name\":\"垂直分區\",\"position_name\":\"六樓\"},{\"id\":\"1LaAnhixa9\",\"group_name\":\"第三分群\",\"control_name\":\"垂直分區\",\"position_name\":\"七樓\"},{\"id\":\"EAF3ZAZHQa\",\"group_name\":\"第三分群\",\"control_name\":\"垂直分區\",\"position_name\":\"八樓\"},{\"id\":\"OedlQh8bjF\",\"group_name\":\"第三分群\",\"control_name\":\"垂直分區\",\"position_name\":\"十樓\"},{\"id\":\"Zf0bXOCSph\",\"group_name\":\"第三分群\",\"control_name\":\"垂直分區\",\"position_name\":\"地下層\"},{\"id\":\"qvRuwnbER5\",\"group_name\":\"第三分群\",\"control_name\":\"垂直分區\",\"position_name\":\"其他\"},{\"id\":\"hKCGtRgJ9U\",\"group_name\":\"第三分群\",\"control_name\":\"功能分區\",\"position_name\":\"人命搜救\"},{\"id\":\"j8l8HwN3B8\",\"group_name\":\"第三分群\",\"control_name\":\"功能分區\",\"position_name\":\"滅火通風\"},{\"id\":\"E3X14JTOxD\",\"group_name\":\"第三分群\",\"control_name\":\"功能分區\",\"position_name\":\"防阻延燒\"},{\"id\":\"47JXyp8PyA\",\"group_name\":\"第4大隊\",\"control_name\":\"水平分區\",\"position_name\":\"第一面\"},{\"id\":\"EJuew6ESgz\",\"group_name\":\"第4大隊\",\"control_name\":\"水平分區\",\"position_name\":\"第二面\"},{\"id\":\"Asnr7fcrdR\",\"group_name\":\"第4大隊\",\"control_name\":\"水平分區\",\"position_name\":\"第三面\"},{\"id\":\"eBAHlkRiSC\",\"group_name\":\"第4大隊\",\"control_name\":\"水平分區\",\"position_name\":\"第四面\"},{\"id\":\"saIRH3kd4W\",\"group_name\":\"第4大隊\",\"control_name\":\"水平分區\",\"position_name\":\"第五面\"},{\"id\":\"9uD5X2dK4p\",\"group_name\":\"第4大隊\",\"control_name\":\"水平分區\",\"position_name\":\"第六面\"},{\"id\":\"VDzFToFS4J\",\"group_name\":\"第4大隊\",\"control_name\":\"水平分區\",\"position_name\":\"第七面\"},{\"id\":\"GyXsciunbf\",\"group_name\":\"第4大隊\",\"control_name\":\"水平分區\",\"position_name\":\"第八面\"},{\"id\":\"ORNVdFvTp3\",\"group_name\":\"第4大隊\",\"control_name\":\"垂直分區\",\"position_name\":\"一樓\"},{\"id\":\"JPXPaNUosl\",\"group_name\":\"第4大隊\",\"control_name\":\"垂直分區\",\"position_name\":\"二樓\"},{\"id\":\"VwoqhRZEyJ\",\"group_name\":\"第4大隊\",\"control_name\":\"垂直分區\",\"position_name\":\"三樓\"},{\"id\":\"n2BF6amYY9\",\"group_name\":\"第4大隊\",\"control_name\":\"垂直分區\",\"position_name\":\"四樓\"},{\"id\":\"bTiaN3LQwa\",\"group_name\":\"第4大隊\",\"control_name\":\"垂直分區\",\"position_name\":\"五樓\"},{\"id\":\"aJXX7BPN22\",\"group_name\":\"第4大隊\",\"control_name\":\"垂直分區\",\"position_name\":\"六樓\"},{\"id\":\"7pbLXRCArH\",\"group_name\":\"第4大隊\",\"control_name\":\"垂直分區\",\"position_name\":\"七樓\"},{\"id\":\"fGDNP4NZCd\",\"group_name\":\"第4大隊\",\"control_name\":\"垂直分區\",\"position_name\":\"八樓\"},{\"id\":\"qZxCWeNQYB\",\"group_name\":\"第4大隊\",\"control_name\":\"垂直分區\",\"position_name\":\"九樓\"},{\"id\":\"4MwNvB2DuK\",\"group_name\":\"第4大隊\",\"control_name\":\"垂直分區\",\"position_name\":\"十樓\"},{\"id\":\"TCGc6AWGmg\",\"group_name\":\"第4大隊\",\"control_name\":\"垂直分區\",\"position_name\":\"地下層\"},{\"id\":\"cHlMvOzy8N\",\"group_name\":\"第4大隊\",\"control_name\":\"垂直分區\",\"position_name\":\"其他\"},{\"id\":\"0pAVtrNkvA\",\"group_name\":\"第4大隊\",\"control_name\":\"功能分區\",\"position_name\":\"人命搜救\"},{\"id\":\"uGiDTiwFx6\",\"group_name\":\"第4大隊\",\"control_name\":\"功能分區\",\"position_name\":\"滅火通風\"},{\"id\":\"kWQhPanAR8\",\"group_name\":\"第4大隊\",\"control_name\":\"功能分區\",\"position_name\":\"防阻延燒\"}]},\"isSuccess\":true}";
                    try {
                        // placeJson is optional. When it is present, it replaces the default
                        // unitId, unitLabel and selectedItems. A JSONException skips the rest of
                        // the block and keeps whatever was assigned before the failure.
                        if (caseMapData.placeJson != null) {
                            String str22 = caseMapData.placeJson;
                            PlaceRecord parsePlace = ResponseParser.parsePlace(new JSONObject(str22));
                            String str23 = parsePlace.id;
                            mapRescueDialog.unitId = str23;
                            String str24 = parsePlace.name;
                            mapRescueDialog.unitLabel = str24;
                            ArrayList arrayList2 = parsePlace.items;
                            mapRescueDialog.selectedItems = arrayList2;
                        }
                        int size = mapRescueDialog.selectedItems.size();
                    } catch (JSONException e4) {
                    }
                    // Each vehicle XML falls back to a one-vehicle sample when its case field is
                    // null or empty. The two strings are then read by different parsers.
                    String str25 = caseMapData.vehicleXml;
                    String inlineValue2 = (str25 != null && str25.length() > 0) ? caseMapData.vehicleXml : "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<vehicles><vehicle id=\\\"9\\\"></vehicle></vehicles>";
                    String str26 = caseMapData.vehicleXmlAlt;
                    String inlineValue3 = (str26 != null && str26.length() > 0) ? caseMapData.vehicleXmlAlt : "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<vehicles><vehicle id=\"9\"></vehicle></vehicles>\n";
                    try {
                        // Only the first parsed entry of each list is kept, and an empty result
                        // leaves vehicle or vehicleAlt unset. If the first parser throws, the
                        // second parse is skipped as well.
                        ArrayList<MapItemsHolder> parseVehicles = StringUtils.parseVehicles(inlineValue2);
                        if (parseVehicles.size() != 0) {
                            MapItemsHolder mapItemsHolder = parseVehicles.get(0);
                            mapRescueDialog.vehicle = mapItemsHolder;
                        }
                        ArrayList<IconPolygonHolder> parseVehicle = XmlUtils.parseIconPolygons(inlineValue3);
                        if (parseVehicle.size() != 0) {
                            IconPolygonHolder iconPolygonHolder = parseVehicle.get(0);
                            mapRescueDialog.vehicleAlt = iconPolygonHolder;
                        }
                    } catch (ParserConfigurationException | SAXException | IOException ignored) {
                    }
                    try {
                        // Group data is merged only when groupJson is present. Unit names from the
                        // position JSON, either the case's or the sample, are added to sourceList
                        // without duplicates and in first-seen order. For example, units named A,
                        // B, A add A then B. groupUnits then receives the parsed groups and the
                        // full unit list, duplicates included.
                        if (caseMapData.groupJson != null) {
                            String str27 = caseMapData.groupJson;
                            GroupListHolder parseGroups = ResponseParser.parseGroups(new JSONObject(str27));
                            ArrayList arrayList3 = parseGroups.items;
                            ArrayList<UnitRecord> parseUnits = ResponseParser.parseUnits(new JSONObject(inlineValue1));
                            Iterator<UnitRecord> it = parseUnits.iterator();
                            while (it.hasNext()) {
                                UnitRecord next = it.next();
                                if (!mapRescueDialog.sourceList.contains(next.name)) {
                                    mapRescueDialog.sourceList.add(next.name);
                                }
                            }
                            mapRescueDialog.groupUnits(arrayList3, parseUnits);
                        }
                        int size2 = mapRescueDialog.selectedItems.size();
                    } catch (JSONException e8) {
                    }
                    // Icon width and height come from the activity's screen ratios and are set
                    // after all parsing is done, right before the dialog is shown.
                    mapRescueDialog.iconWidth = FormHelper.getScreenWidthRatio(mapRescueDialog.activity);
                    mapRescueDialog.iconHeight = FormHelper.getScreenHeightRatio(mapRescueDialog.activity);
                    mapRescueDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    mapRescueDialog.show();
                }
                break;
            }
            case 22: {
                // Open the Google Maps page in the Play Store
                Context context = ((MapAppChecker) ((TaskDispatcher4) target).target).context;
                Uri uri = Uri.parse("http://play.google.com/store/apps/details?id=com.google.android.apps.maps");
                context.startActivity(new Intent("android.intent.action.VIEW", uri));
                break;
            }
            case 23: {
                // Starts a DeviceTask with code 1 on a new plain thread for the activity reached
                // through the dispatch task's ClickActionListener. The click handler therefore
                // returns at once and does not wait for the task.
                LGI02030101 lgi02030101 = ((ClickActionListener) ((DispatchTask) target).target).activity;
                new Thread(new DeviceTask(lgi02030101, 1)).start();
                break;
            }
            case 24: {
                // finish closes the activity, and finishAndRemoveTask also removes its task from
                // the recent-apps list.
                MAN02010101 man02010101 = (MAN02010101) target;
                man02010101.finish();
                man02010101.finishAndRemoveTask();
                break;
            }
            case 25: {
                // There are three outcomes, decided by caseAddress and caseUnitCount. If
                // caseAddress is not exactly "2" and the count is 1, the locked toast is shown.
                // Otherwise, if caseAddress contains "2", a fetchLocation with a MapActionHandler
                // of code 3 starts. In the remaining cases, a toast says PAR notices are limited
                // to squad level and above. For example, "12" with count 1 is locked, "12" with
                // count 2 sends the request, and "1" with count 2 gives the second toast.
                MAP02010101New mAP02010101New = ((MapClickListener) target).mapActivity;
                if (!mAP02010101New.caseAddress.equals("2") && mAP02010101New.caseUnitCount == 1) {
                    Toast.makeText(mAP02010101New.activity, "權限已鎖定", Toast.LENGTH_SHORT).show();
                } else if (mAP02010101New.caseAddress.contains("2")) {
                    mAP02010101New.app.fetchLocation(MAP02010101New.requestQueue, new MapActionHandler(mAP02010101New, 3));
                } else {
                    Toast.makeText(mAP02010101New.activity, "PAR通知限中隊以上發送", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 26: {
                // Returns result code -1, which is Activity.RESULT_OK, with no data intent to the
                // caller, then closes the map activity.
                MapClickListener mapClickListener = (MapClickListener) ((DispatchTask) target).target;
                mapClickListener.mapActivity.setResult(-1, null);
                mapClickListener.mapActivity.finish();
                break;
            }
            case 27: {
                // When teamMarkerList is not empty, each marker's primaryIcon is removed from the
                // map and its position is passed to the options' k0, in list order. The result is
                // added as one polygon with the given fill and stroke colors. A CaseSyncTask with
                // code 5 then runs on a new thread.
                TaskRunner2 taskRunner2 = (TaskRunner2) target;
                MAP02010101New activity5 = (MAP02010101New) taskRunner2.owner;
                try {
                    if (activity5.teamMarkerList.size() != 0) {
                        PolygonOptions polygonOptions = new PolygonOptions();
                        Iterator<MapMarker> it2 = activity5.teamMarkerList.iterator();
                        while (it2.hasNext()) {
                            MapMarker next2 = it2.next();
                            next2.primaryIcon.remove();
                            polygonOptions.k0(next2.position);
                        }
                        RemoteElement addPolygon = activity5.googleMap.addPolygon(polygonOptions);
                        addPolygon.setDefaultStrokeWidth();
                        addPolygon.setFillColor(2136825181);
                        addPolygon.setStrokeColor(2138996350);
                    }
                    CaseSyncTask caseSyncTask = new CaseSyncTask(activity5, 5);
                    new Thread(caseSyncTask).start();
                } catch (Exception e6) {
                }
                // These two calls run whether or not the block above threw. selectArea receives
                // the TaskRunner2's task cast to a String.
                activity5.restoreSelection();
                activity5.selectArea((String) taskRunner2.task);
                break;
            }
            default: {
                // Gives the item held by the holder's binder to the adapter listener's onBind.
                RescueViewHolder rescueViewHolder = (RescueViewHolder) ((TrackerRef) target).target;
                rescueViewHolder.adapter.listener.onBind(rescueViewHolder.binder.item);
                break;
            }
        }
    }
}
